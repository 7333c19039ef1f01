/*
 * Loads paged course review records for CourseAuditRecordFragment. getCourseReviewRecordModel
 * posts a load state, then the call result, into one LiveData, and the observer registered in
 * initObserver runs handleDefaultLoad and hands successful pages to the fragment.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.teacher.CourseAuditRecordFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CourseReviewRecordModel;
import com.study.daShop.httpdata.model.Pager;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * 审批记录
 */
public class CourseAuditRecordViewModel extends BaseViewModel<CourseAuditRecordFragment> {

    private MutableLiveData<HttpResult<Pager<CourseReviewRecordModel>>> getCourseReviewRecordModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        //审批记录
        getCourseReviewRecordModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getCourseReviewRecordSuccess(result.getData());
            }
        });
    }

    //审批记录
    public void getCourseReviewRecordModel(int page, int pageSize, Integer type) {
        HttpService.executeHttp(() -> {
            // The load emission comes first, so the fragment's callback fires only on the later
            // successful result.
            HttpUtil.sendLoad(getCourseReviewRecordModel);
            Call<Model<Pager<CourseReviewRecordModel>>> model = HttpService.getRetrofitService().getTeacherCourseReviewRecordList(page, pageSize, type);
            HttpUtil.sendResult(getCourseReviewRecordModel, model);
        });
    }

}
