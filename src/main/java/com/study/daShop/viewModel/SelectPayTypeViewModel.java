/*
 * Drives the pay-method screen: it fetches the wallet, checks whether a pay password is set and
 * submits a payment, each through its own LiveData. Every request posts a load state and then the
 * call's result into that LiveData. initObserver runs the shared default load handling first and
 * then routes successes to the matching owner callback. pay remembers the chosen method and picks
 * its endpoint from appPayType.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.PayModel;
import com.study.daShop.httpdata.model.WalletModel;
import com.study.daShop.httpdata.param.PayParam;
import com.study.daShop.ui.activity.mine.SelectPayTypeActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class SelectPayTypeViewModel extends BaseViewModel<SelectPayTypeActivity> {

    private MutableLiveData<HttpResult<WalletModel>> getWalletModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<PayModel>> getPayModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Boolean>> getIfSetPayPasswordModel = new MutableLiveData<>();
    /**
     * Method passed to the latest pay call, kept so the screen can read it back through getPayWay,
     * for example once paySuccess arrives.
     */
    private int payWay;

    // 1- 套餐支付
    public int appPayType = 0;

    public int getPayWay() {
        return payWay;
    }

    /**
     * Failed results get only the default handling from handleDefaultLoad; the owner hears of a
     * response only on success.
     */
    @Override
    protected void initObserver() {
        getWalletModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.getWalletSuccess(httpResult.getData());
            }
        });
        getPayModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.paySuccess(httpResult.getData());
            }
        });
        getIfSetPayPasswordModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.getIfSetPayPasswordSuccess(httpResult.getData());
            }
        });
    }

    public void getWallet() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getWalletModel);
            Call<Model<WalletModel>> call = HttpService.getRetrofitService().getWallet();
            HttpUtil.sendResult(getWalletModel, call);
        });
    }

    /**
     * 支付
     */
    public void pay(String orderNo, int payWay, String payPwd) {
        // Stored before the request is queued, so getPayWay already reflects this attempt while it
        // runs.
        this.payWay = payWay;
        PayParam payParam = new PayParam();
        payParam.setOrderNo(orderNo);
        payParam.setPayWay(payWay);
        payParam.setPayPwd(payPwd);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getPayModel);
            Call<Model<PayModel>> call;
            // appPayType is read inside the lambda, so its value when the task runs decides the
            // endpoint. A value of 1 selects the service-fee package payment and any other value
            // the ordinary order payment. Both report through getPayModel, so paySuccess handles
            // either kind.
            if (appPayType == 1) {
                call = HttpService.getRetrofitService().payServiceFeePackage(payParam);
                HttpUtil.sendResult(getPayModel, call);

            } else {
                call = HttpService.getRetrofitService().pay(payParam);
                HttpUtil.sendResult(getPayModel, call);
            }
        });
    }

    public void getIfSetPayPassword() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getIfSetPayPasswordModel);
            Call<Model<Boolean>> call = HttpService.getRetrofitService().getIfSetPayPassword();
            HttpUtil.sendResult(getIfSetPayPasswordModel, call);
        });

    }
}
