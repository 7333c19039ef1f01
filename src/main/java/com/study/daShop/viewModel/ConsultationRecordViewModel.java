/*
 * Loads the paged after-sale consultation records for one order and hands each successful page to
 * AfterSaleConsultRecordActivity. getAfterSaleConsultRecordList sends a load state and then the
 * call result into a single LiveData, whose observer registered in initObserver runs
 * handleDefaultLoad and forwards the data.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.AfterSaleConsultRecordModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.activity.mine.AfterSaleConsultRecordActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * 售后协商记录
 */
public class ConsultationRecordViewModel extends BaseViewModel<AfterSaleConsultRecordActivity> {

    /**
     * The only channel in this class; both the load state and the final result arrive here.
     */
    private MutableLiveData<HttpResult<Pager<AfterSaleConsultRecordModel>>> getAfterSaleConsultRecordModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        //售后协商记录
        getAfterSaleConsultRecordModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getAfterSaleConsultRecordSuccess(result.getData());
            }
        });
    }

    //售后协商记录列表
    public void getAfterSaleConsultRecordList(int page, int pageSize, long orderId) {
        HttpService.executeHttp(() -> {
            // The load state goes in before the call is made, so handleDefaultLoad also runs on
            // it, while the owner callback waits for a successful result.
            HttpUtil.sendLoad(getAfterSaleConsultRecordModel);
            Call<Model<Pager<AfterSaleConsultRecordModel>>> model = HttpService.getRetrofitService().getAfterSaleConsultRecordList(page, pageSize, orderId);
            HttpUtil.sendResult(getAfterSaleConsultRecordModel, model);
        });
    }

}
