/*
 * Fetches one course review record detail by id for CourseAuditDetailActivity. The public method
 * posts a load state and then the call result into one LiveData, and the observer set up in
 * initObserver forwards the data to the activity only on success.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CourseReviewRecordDetailModel;
import com.study.daShop.ui.activity.teacher.CourseAuditDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * 审批记录详情
 */
public class CourseAuditDetailViewModel extends BaseViewModel<CourseAuditDetailActivity> {

    /**
     * Shares its name with the public fetch method below; the field holds the results and the
     * method fills it.
     */
    private MutableLiveData<HttpResult<CourseReviewRecordDetailModel>> getCourseReviewRecordDetailModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        //审批详情
        getCourseReviewRecordDetailModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getCourseReviewRecordDetailSuccess(result.getData());
            }
        });
    }

    //审批详情
    public void getCourseReviewRecordDetailModel(long id) {
        HttpService.executeHttp(() -> {
            // Sent before the request so the observer's handleDefaultLoad sees the loading
            // emission as well.
            HttpUtil.sendLoad(getCourseReviewRecordDetailModel);
            Call<Model<CourseReviewRecordDetailModel>> model = HttpService.getRetrofitService().getTeacherCourseReviewRecordDetail(id);
            HttpUtil.sendResult(getCourseReviewRecordDetailModel, model);
        });
    }

}
