/*
 * Supplies the comment tab of the course detail page with a page of evaluations and a summary,
 * each through its own LiveData. initObserver forwards successful results to the fragment's two
 * callbacks, and the two fetch methods are independent, so the fragment can call them in any
 * order.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.CourseDetailCommentTabFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.EvaluationComprehensiveModel;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.httpdata.model.Pager;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * 跳蚤课堂详情评论TAB
 */
public class CourseDetailCommentTabViewModel extends BaseViewModel<CourseDetailCommentTabFragment> {

    /**
     * Observer runs handleDefaultLoad on each result, though getCourseEvaluation posts no load
     * state before its call.
     */
    private MutableLiveData<HttpResult<Pager<EvaluationModel>>> getCourseEvaluationModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<EvaluationComprehensiveModel>> getCourseComprehensiveModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        //课程评论列表
        getCourseEvaluationModel.observe(owner, result -> {
            // Without a prior sendLoad, this handles only the final result for the page.
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getCourseEvaluationSuccess(result.getData());
            }
        });
        //课程评论综合信息
        getCourseComprehensiveModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getCourseComprehensiveSuccess(result.getData());
            }
        });
    }

    //获取跳蚤课堂评价
    public void getCourseEvaluation(int pageNumber, long courseId) {
        HttpService.executeHttp(() -> {
            // Page size is fixed at 10 here, and the third argument is sent as null, so only
            // courseId narrows the list.
            Call<Model<Pager<EvaluationModel>>> model = HttpService.getRetrofitService().getStudentEvaluationList(pageNumber, 10, null, courseId);
            HttpUtil.sendResult(getCourseEvaluationModel, model);
        });
    }

    //获取跳蚤课堂评价综合信息
    public void getCourseComprehensive(long courseId) {
        HttpService.executeHttp(() -> {
            // Like the list call, this sends no load state first, so only the final result reaches
            // handleDefaultLoad.
            Call<Model<EvaluationComprehensiveModel>> model = HttpService.getRetrofitService().getCourseComprehensive(courseId);
            HttpUtil.sendResult(getCourseComprehensiveModel, model);
        });
    }

}
