/*
 * Sends a complaint or objection about a course record to the server and, on success, tells
 * ReportProgramActivity through addComplainSuccess. The request posts a loading state and then the
 * call's result into one LiveData, which initObserver subscribes to. The default load handling
 * runs for every state before the success check.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.ReportCourseRecordParam;
import com.study.daShop.ui.activity.home.ReportProgramActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ReportProgramViewModel extends BaseViewModel<ReportProgramActivity> {


    private MutableLiveData<HttpResult<NoneModel>> getReportCourseRecordModel = new MutableLiveData<>();


    @Override
    protected void initObserver() {
        getReportCourseRecordModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.addComplainSuccess();
            }
        });
    }

    /**
     * 申请投诉异议
     */
    public void addReportCourseRecord(ReportCourseRecordParam reportCourseRecordParam) {
        // The parameter object is sent as given; no field is checked in this method.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getReportCourseRecordModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().reportCourseRecord(reportCourseRecordParam);
            HttpUtil.sendResult(getReportCourseRecordModel, call);
        });
    }

}
