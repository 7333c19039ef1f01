/*
 * Receives WeChat payment responses, reports each outcome through an EventBus PayResultEvent and a
 * toast, then closes. The SDK handle created in onCreate parses the launching intent, and
 * onNewIntent feeds later intents to the same handle; onResp then maps the response code to an
 * event.
 */
package com.study.daShop.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.study.daShop.event.PayResultEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solvitor.commonlib.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so getIntent returns the newest intent rather than the one that first started the
        // activity.
        setIntent(intent);

        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        int code = resp.errCode;
        String transaction = resp.transaction;
        String errStr = resp.errStr;

        LogUtil.v("onResp  code = " + code + " transaction = " + transaction + " errStr = " + errStr);

        // Code 0 is success and posts 200; -1 (error) and -2 (cancel) both post 500. Any other
        // code posts nothing and leaves the activity open.
        if (code == 0) {
            EventBus.getDefault().post(new PayResultEvent(1, 200));
            Toast.makeText(this, "微信支付成功", Toast.LENGTH_SHORT).show();
            finish();
        }

        if (code == -1) {
            Toast.makeText(this, "微信支付失败 " + errStr, Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new PayResultEvent(1, 500));
            finish();
        }

        if (code == -2) {
            Toast.makeText(this, "微信支付取消成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new PayResultEvent(1, 500));
            finish();
        }
    }
}
