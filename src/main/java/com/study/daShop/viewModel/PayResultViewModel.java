/*
 * Checks the result of a payment for PayResultActivity. Two request methods, one for a plain order
 * and one for a service-fee package, both write into the same LiveData. So both end in the same
 * two callbacks: getPayResultSuccess, or payFailure for any final result that did not succeed.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.PayResultModel;
import com.study.daShop.ui.activity.mine.PayResultActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class PayResultViewModel extends BaseViewModel<PayResultActivity> {
    private MutableLiveData<HttpResult<PayResultModel>> getPayResultModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getPayResultModel.observe(owner, new Observer<HttpResult<PayResultModel>>() {
            @Override
            public void onChanged(HttpResult<PayResultModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.getPayResultSuccess(result.getData());
                } else if (!result.isLoad()) {
                    owner.payFailure();
                }
            }
        });
    }

    public void getPayResult(final String orderNo) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getPayResultModel);
            Call<Model<PayResultModel>> call = HttpService.getRetrofitService().getPayResult(orderNo);
            HttpUtil.sendResult(getPayResultModel, call);
        });
    }

    /**
     * The order number goes to a separate endpoint, but the result feeds the same observer as
     * getPayResult.
     */
    public void getServiceFeePackagePayResult(final String orderNo) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getPayResultModel);
            Call<Model<PayResultModel>> call = HttpService.getRetrofitService().getServiceFeePackagePayResult(orderNo);
            HttpUtil.sendResult(getPayResultModel, call);
        });
    }
}
