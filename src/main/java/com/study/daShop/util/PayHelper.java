/*
 * Starts WeChat and Alipay payments from the client. WexPay copies the server-signed fields of a
 * WxModel into a PayReq and sends it to the installed WeChat app. aliPay runs the blocking
 * PayTask.payV2 on a new thread and posts the result map to mHandler. The handler turns
 * resultStatus into onSuccess or onFail on the single listener set through setIPayListener. An
 * Alipay result reaches a listener only if one is set before the handler processes it.
 */
package com.study.daShop.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.study.daShop.DaStudyApp;
import com.study.daShop.httpdata.model.WxModel;
import com.study.daShop.model.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayHelper {

    /**
     * Created lazily with no locking, so the first getInstance call decides which thread's looper
     * mHandler is bound to.
     */
    private static PayHelper mPayHelper;
    IWXAPI msgApi = null;
    private IPayListener mIPayListener;

    public static PayHelper getInstance() {

        if (mPayHelper == null) {
            mPayHelper = new PayHelper();
        }
        return mPayHelper;
    }


    /**
     * The no-argument Handler constructor ties it to the looper of the thread creating the
     * PayHelper, so handleMessage and the listener callbacks run there rather than on the pay
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    Log.i("test2", "payResult = " + payResult.toString());
                    // Only resultStatus picks the callback: "9000" calls onSuccess and every other
                    // status calls onFail.
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (mIPayListener != null) {
                            mIPayListener.onSuccess();
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (mIPayListener != null) {
                            mIPayListener.onFail();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    };



    public void WexPay(WxModel model) {

        if (msgApi == null) {
            // Created and registered only once, on the first call, with the application context.
            msgApi = WXAPIFactory.createWXAPI(DaStudyApp.getApp(), null);
            // 将APPID 换成你自己的APPID，
            String APP_ID = "YOUR_WECHAT_APP_ID";
            msgApi.registerApp(APP_ID);
        }
        PayReq req = new PayReq();
        // Without WeChat installed the user sees a toast and no listener is called.
        if (!msgApi.isWXAppInstalled()) {
            Toast.makeText(DaStudyApp.getApp(), "手机中没有安装微信客户端!", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null model sends nothing and reports nothing.
        if (model != null) {
            req.appId = model.getAppId();
            req.partnerId = model.getPartnerId(); // 商家id
            req.prepayId = model.getPrepayId();// 预订单号
            req.nonceStr = model.getNonceStr(); // 32位内的随机字串
            req.timeStamp = model.getTimeStamp();//时间戳
            req.packageValue = model.getPackageValue();// 扩展字串
            req.sign = model.getSign(); // 签名
            msgApi.sendReq(req); // 发起请求
        }
    }


    /**
     * 支付宝支付业务
     */
    public void aliPay(Activity activity, String orderInfo) {

        PayTask alipay = new PayTask(activity);
        Runnable payRunnable = () -> {

            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("test2", result.toString());

            Message msg = new Message();
            // 0 is the only what value mHandler acts on.
            msg.what = 0;
            msg.obj = result;
            mHandler.sendMessage(msg);

        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付回调
     */
    public void setIPayListener(IPayListener listener) {

        // Replaces any previous listener; passing null silences the callbacks.
        mIPayListener = listener;
    }

    public interface IPayListener {

        void onSuccess();

        void onFail();
    }
}
