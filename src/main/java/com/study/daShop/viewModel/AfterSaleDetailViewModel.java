/*
 * Loads one after-sale record for its detail screen and lets the user ask for platform
 * intervention, withdraw the request, or fetch contact information. Each action queues an HTTP
 * call through HttpService that feeds one LiveData field, and the observers registered in
 * initObserver pass successful data to the owning activity. After a successful intervention or
 * withdrawal, the record is fetched again using owner.getAfterSaleId(), so the screen is refreshed
 * from the server.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.AfterSaleDetailModel;
import com.study.daShop.httpdata.model.ContactModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.AfterSaleParam;
import com.study.daShop.ui.activity.mine.AfterSaleDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class AfterSaleDetailViewModel extends BaseViewModel<AfterSaleDetailActivity> {

    private MutableLiveData<HttpResult<AfterSaleDetailModel>> getStudentAfterSaleDetailModel = new MutableLiveData<HttpResult<AfterSaleDetailModel>>();
    private MutableLiveData<HttpResult<NoneModel>> getApplyInterveneModel = new MutableLiveData<HttpResult<NoneModel>>();
    private MutableLiveData<HttpResult<NoneModel>> getRevokeApplyModel = new MutableLiveData<HttpResult<NoneModel>>();
    private MutableLiveData<HttpResult<ContactModel>> getContactModel = new MutableLiveData<HttpResult<ContactModel>>();

    @Override
    protected void initObserver() {
        getStudentAfterSaleDetailModel.observe(owner, new Observer<HttpResult<AfterSaleDetailModel>>() {
            @Override
            public void onChanged(HttpResult<AfterSaleDetailModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()){
                    owner.getAfterSaleDetailDataSuccess(result.getData());
                }
            }
        });

        getApplyInterveneModel.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()){
                    //申请介入成功
                    toast("平台申请介入成功");
                    // The refetch reads the id from the activity, not the id that was sent with
                    // the intervention request.
                    getStudentAfterSaleDetail(owner.getAfterSaleId());
                }
            }
        });


        getRevokeApplyModel.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()){
                    toast("撤销申请成功");
                    // Same refresh as after an intervention, again using the activity's id.
                    getStudentAfterSaleDetail(owner.getAfterSaleId());
                }
            }
        });

        getContactModel.observe(owner, new Observer<HttpResult<ContactModel>>() {
            @Override
            public void onChanged(HttpResult<ContactModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()){
                    owner.getContactSuccess(result.getData());
                }
            }
        });
    }

    /**
     * The result reaches owner.getAfterSaleDetailDataSuccess; this also runs again after each
     * successful intervention or withdrawal.
     */
    public void getStudentAfterSaleDetail(long id){

        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getStudentAfterSaleDetailModel);
            // This local Call shadows the field's name, so the next line uses "this." to reach the
            // LiveData.
            Call<Model<AfterSaleDetailModel>> getStudentAfterSaleDetailModel = HttpService.getRetrofitService().getStudentAfterSaleDetail(id);
            HttpUtil.sendResult(this.getStudentAfterSaleDetailModel,getStudentAfterSaleDetailModel);
        });

    }

    // 申请平台介入
    public void applyIntervene(long id){
        // The param is built on the calling thread and captured by the queued lambda.
        AfterSaleParam param = new AfterSaleParam(id);

        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getApplyInterveneModel);
            Call<Model<NoneModel>> getApplyInterveneModel = HttpService.getRetrofitService().applyIntervene(param);
            HttpUtil.sendResult(this.getApplyInterveneModel,getApplyInterveneModel);
        });
    }

    // 撤销申请
    public void revokeApply(long id){
        // Same AfterSaleParam shape as applyIntervene; only the endpoint and the LiveData that
        // receives the result differ.
        AfterSaleParam param = new AfterSaleParam(id);

        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getRevokeApplyModel);
            Call<Model<NoneModel>> getRevokeApplyModel = HttpService.getRetrofitService().revokeApply(param);
            HttpUtil.sendResult(this.getRevokeApplyModel,getRevokeApplyModel);
        });
    }

    // 获取联系方式
    public void getContact(){

        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getContactModel);
            // Passes the fixed type 1 to getContactByType; a successful result goes to
            // owner.getContactSuccess.
            Call<Model<ContactModel>> getContactModel = HttpService.getRetrofitService().getContactByType(1);
            HttpUtil.sendResult(this.getContactModel,getContactModel);
        });
    }

}
