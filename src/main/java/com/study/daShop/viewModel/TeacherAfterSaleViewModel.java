/*
 * Pages through a teacher's after-sale requests filtered by status and lets the teacher reject or
 * allow a refund from the list. The list result goes straight to getTeacherAfterSaleListSuccess. A
 * successful reject or allow shows a toast and calls refreshData on the fragment, so the fragment
 * chooses which page and status to reload. It uses the same refund endpoints and AfterSaleParam
 * wrapping as the detail view model.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.teacher.TeacherAfterSaleFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherAfterSaleModel;
import com.study.daShop.httpdata.param.AfterSaleParam;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class TeacherAfterSaleViewModel extends BaseViewModel<TeacherAfterSaleFragment> {



    private MutableLiveData<HttpResult<Pager<TeacherAfterSaleModel>>> getTeacherAfterSaleModel = new MutableLiveData();

    private MutableLiveData<HttpResult<NoneModel>> getRejectRefundModel = new MutableLiveData();
    private MutableLiveData<HttpResult<NoneModel>> getAllowRefundModel = new MutableLiveData();


    @Override
    protected void initObserver() {
        getTeacherAfterSaleModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getTeacherAfterSaleListSuccess(result.getData());
            }
        });
        // Load states and failures go only through handleDefaultLoad; the toast and the refresh
        // happen on success alone.
        getRejectRefundModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                toast("操作成功");
                owner.refreshData();
            }
        });
        getAllowRefundModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                toast("操作成功");
                owner.refreshData();
            }
        });

    }
    /**
     * pageNo, pageSize and status are forwarded unchanged, and nothing here checks their ranges.
     */
    public void getTeacherAfterSaleList(int pageNo,int pageSize,int status) {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getTeacherAfterSaleModel);
            Call<Model<Pager<TeacherAfterSaleModel>>> call = HttpService.getRetrofitService().getTeacherAfterSaleList(pageNo, pageSize, status);
            HttpUtil.sendResult(getTeacherAfterSaleModel, call);
        });
    }

    /**
     * Same request as the detail screen's reject; only the observer's reaction, a toast plus
     * refreshData, differs.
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
