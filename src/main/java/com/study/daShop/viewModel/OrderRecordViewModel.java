/*
 * Deletes intent receipts for OrderRecordActivity. deleteIntentReceipt posts a load state and then
 * the server's answer into one LiveData. The observer shows a toast once the deletion succeeds.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.ui.activity.teacher.OrderRecordActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class OrderRecordViewModel extends BaseViewModel<OrderRecordActivity> {
    private MutableLiveData<HttpResult<NoneModel>> getDeleteIntentReceiptModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getDeleteIntentReceiptModel.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    // Success is reported only by this toast; the activity gets no callback, so it
                    // must refresh any list itself.
                    toast("失效接单记录删除成功");
                }
            }
        });
    }

    /**
     * Takes no id, so the server alone decides which receipts are deleted.
     */
    public void deleteIntentReceipt() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getDeleteIntentReceiptModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().deleteIntentReceipt();
            HttpUtil.sendResult(getDeleteIntentReceiptModel, call);
        });
    }
}
