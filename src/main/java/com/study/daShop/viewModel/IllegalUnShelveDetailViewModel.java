/*
 * Fetches one course violation record by its id and hands it to the detail activity.
 * getCourseViolationRecordDetail runs on HttpService's worker and pushes first a load state, then
 * the call's result, into a single LiveData. The observer registered in initObserver sends every
 * result through the base handling and forwards only successful data to
 * getCourseViolationRecordDetailSuccess.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CourseViolationRecordDetailModel;
import com.study.daShop.ui.activity.teacher.IllegalUnShelveDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class IllegalUnShelveDetailViewModel extends BaseViewModel<IllegalUnShelveDetailActivity> {
    private MutableLiveData<HttpResult<CourseViolationRecordDetailModel>> getCourseViolationRecordDetailModel = new MutableLiveData();

    @Override
    protected void initObserver() {
        getCourseViolationRecordDetailModel.observe(owner, new Observer<HttpResult<CourseViolationRecordDetailModel>>() {
            @Override
            public void onChanged(HttpResult<CourseViolationRecordDetailModel> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.getCourseViolationRecordDetailSuccess(result.getData());
                }
            }
        });
    }

    public void getCourseViolationRecordDetail(long id) {
        HttpService.executeHttp(() -> {
            // The load state goes out before the request starts, so the observer sees it ahead of
            // the result.
            HttpUtil.sendLoad(getCourseViolationRecordDetailModel);
            Call<Model<CourseViolationRecordDetailModel>> call = HttpService.getRetrofitService().getCourseViolationRecordDetail(id);
            HttpUtil.sendResult(getCourseViolationRecordDetailModel, call);
        });
    }
}
