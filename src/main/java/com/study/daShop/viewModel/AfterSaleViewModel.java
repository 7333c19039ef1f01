/*
 * Backs the after-sale list screen. It fetches a page of after-sale records filtered by state, and
 * sends intervention or withdrawal requests for single records. Each request queues an HTTP call
 * that feeds one LiveData field. Observers registered in initObserver forward successful pages to
 * the activity or, after a successful action, toast and call owner.getAfterSaleData(1) so the
 * activity fetches again.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.AfterSaleModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.param.AfterSaleParam;
import com.study.daShop.ui.activity.mine.AfterSaleActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class AfterSaleViewModel extends BaseViewModel<AfterSaleActivity> {

    private MutableLiveData<HttpResult<Pager<AfterSaleModel>>> getAfterSaleModel = new MutableLiveData<HttpResult<Pager<AfterSaleModel>>>();
    private MutableLiveData<HttpResult<NoneModel>> getApplyInterveneModel = new MutableLiveData<HttpResult<NoneModel>>();
    private MutableLiveData<HttpResult<NoneModel>> getRevokeApplyModel = new MutableLiveData<HttpResult<NoneModel>>();

    @Override
    protected void initObserver() {
        // Only successful pages reach the activity; other results go through handleDefaultLoad
        // alone.
        getAfterSaleModel.observe(owner, new Observer<HttpResult<Pager<AfterSaleModel>>>() {
            @Override
            public void onChanged(HttpResult<Pager<AfterSaleModel>> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()){
                    owner.getAfterSaleModelData(result.getData());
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
                    // The refetch is handed to the activity with a fixed argument of 1, the same
                    // as in the withdrawal observer below.
                    owner.getAfterSaleData(1);
                }
            }
        });

        getRevokeApplyModel.observe(owner, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()){
                    toast("撤销申请成功");
                    owner.getAfterSaleData(1);
                }
            }
        });
    }

    /**
     * pageNum, pageSize and state pass unchanged to getStudentAfterSaleList. The local Call below
     * shadows this field's name, hence "this." on the result line.
     */
    public void getAfterSaleModel(int pageNum, int pageSize, int state){

        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getAfterSaleModel);
            Call<Model<Pager<AfterSaleModel>>> getAfterSaleModel = HttpService.getRetrofitService().getStudentAfterSaleList(pageNum,pageSize,state);
            HttpUtil.sendResult(this.getAfterSaleModel,getAfterSaleModel);
        });

    }

    // 申请平台介入
    public void applyIntervene(long id){
        // Same request shape as on the detail screen; the outcome is reported through
        // getApplyInterveneModel.
        AfterSaleParam param = new AfterSaleParam(id);

        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getApplyInterveneModel);
            Call<Model<NoneModel>> getApplyInterveneModel = HttpService.getRetrofitService().applyIntervene(param);
            HttpUtil.sendResult(this.getApplyInterveneModel,getApplyInterveneModel);
        });
    }

    // 撤销申请
    public void revokeApply(long id){
        // The outcome is reported through getRevokeApplyModel, whose observer toasts and triggers
        // the same refetch as an intervention.
        AfterSaleParam param = new AfterSaleParam(id);

        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getRevokeApplyModel);
            Call<Model<NoneModel>> getRevokeApplyModel = HttpService.getRetrofitService().revokeApply(param);
            HttpUtil.sendResult(this.getRevokeApplyModel,getRevokeApplyModel);
        });
    }

}
