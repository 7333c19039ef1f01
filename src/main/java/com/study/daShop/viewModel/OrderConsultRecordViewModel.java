/*
 * Loads the consult records for one order into OrderConsultRecordActivity.
 * getOrderConsultRecordList posts a load state and then the list result into a single LiveData.
 * The observer passes every result to handleDefaultLoad and hands a successful list to the
 * activity.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.OrderConsultRecordModel;
import com.study.daShop.ui.activity.teacher.OrderConsultRecordActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class OrderConsultRecordViewModel extends BaseViewModel<OrderConsultRecordActivity> {
    private MutableLiveData<HttpResult<List<OrderConsultRecordModel>>> getOrderConsultRecordModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getOrderConsultRecordModel.observe(owner, new Observer<HttpResult<List<OrderConsultRecordModel>>>() {
            @Override
            public void onChanged(HttpResult<List<OrderConsultRecordModel>> result) {
                handleDefaultLoad(result);
                // Failed results get no callback beyond handleDefaultLoad.
                if (result.isSuccess()) {
                    owner.getOrderConsultRecordListSuccess(result.getData());
                }
            }
        });
    }

    /**
     * orderId is captured by the lambda and sent unchanged to getOrderConsultRecord.
     */
    public void getOrderConsultRecordList(final long orderId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getOrderConsultRecordModel);
            Call<Model<List<OrderConsultRecordModel>>> call = HttpService.getRetrofitService().getOrderConsultRecord(orderId);
            HttpUtil.sendResult(getOrderConsultRecordModel, call);
        });
    }
}
