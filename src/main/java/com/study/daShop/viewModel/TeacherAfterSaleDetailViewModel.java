/*
 * Loads one after-sale record for a teacher and lets the teacher reject or allow its refund. Each
 * request method posts a load state and then the call's result to its own LiveData. The observers
 * in initObserver act only on success: the detail goes to getAfterSaleDetailDataSuccess, and
 * either refund decision calls handleSuccess on the activity.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.AfterSaleDetailModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.AfterSaleParam;
import com.study.daShop.ui.activity.teacher.TeacherAfterSaleDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class TeacherAfterSaleDetailViewModel extends BaseViewModel<TeacherAfterSaleDetailActivity> {



    private MutableLiveData<HttpResult<AfterSaleDetailModel>> getTeacherAfterSaleDetailModel = new MutableLiveData();

    /**
     * Reject and allow use separate channels but identical observers, so the handleSuccess
     * callback alone does not say which decision succeeded.
     */
    private MutableLiveData<HttpResult<NoneModel>> getRejectRefundModel = new MutableLiveData();
    private MutableLiveData<HttpResult<NoneModel>> getAllowRefundModel = new MutableLiveData();


    @Override
    protected void initObserver() {
        getTeacherAfterSaleDetailModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getAfterSaleDetailDataSuccess(result.getData());
            }
        });
        getRejectRefundModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.handleSuccess();
            }
        });
        getAllowRefundModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.handleSuccess();
            }
        });

    }

    /**
     * The detail fetch passes the raw id, while the two refund methods wrap the same kind of id in
     * AfterSaleParam.
     */
    public void getTeacherAfterSaleDetail(long id) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getTeacherAfterSaleDetailModel);
            Call<Model<AfterSaleDetailModel>> call = HttpService.getRetrofitService().getTeacherAfterSaleDetail(id);
            HttpUtil.sendResult(getTeacherAfterSaleDetailModel, call);
        });
    }

    /**
     * Failures reach only handleDefaultLoad; the activity hears nothing from this class unless the
     * request succeeds.
     */
    public void rejectRefund(long id) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getRejectRefundModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().rejectRefund(new AfterSaleParam(id));
            HttpUtil.sendResult(getRejectRefundModel, call);
        });
    }

    public void allowRefund(long id) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getAllowRefundModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().allowRefund(new AfterSaleParam(id));
            HttpUtil.sendResult(getAllowRefundModel, call);
        });
    }

}
