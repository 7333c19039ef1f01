/*
 * Loads evaluation data for TeacherOrderByStudentEvaluationActivity: an evaluation summary for the
 * current user id, a paged list of student evaluations, and a list of evaluations for a given
 * user. Each method posts a load state, then the call's result, into its own LiveData.
 * initObserver forwards successful summary and per-user results to the activity.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.EvaluationComprehensiveModel;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.ui.activity.teacher.TeacherOrderByStudentEvaluationActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class TeacherOrderByStudentEvaluationViewModel extends BaseViewModel<TeacherOrderByStudentEvaluationActivity> {
    private MutableLiveData<HttpResult<EvaluationComprehensiveModel>> getEvaluationComprehensiveModel;
    private MutableLiveData<HttpResult<Pager<EvaluationModel>>> getStudentEvaluationModel;
    private MutableLiveData<HttpResult<List<EvaluationModel>>> getTeacherEvaluationByUserIdModel;

    public TeacherOrderByStudentEvaluationViewModel() {
        getEvaluationComprehensiveModel = new MutableLiveData<>();
        getStudentEvaluationModel = new MutableLiveData<>();
        getTeacherEvaluationByUserIdModel = new MutableLiveData<>();
    }

    @Override
    protected void initObserver() {
        getEvaluationComprehensiveModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getTeacherEvaluationComprehensive(result.getData());
            }
        });

        getTeacherEvaluationByUserIdModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                // Success passes the whole list to the activity at once.
                owner.getTeacherEvaluationSuccess(result.getData());
            }
        });
    }


    /**
     * 根据导师id查询评价综合信息
     */
    public void getEvaluationComprehensive() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getEvaluationComprehensiveModel);
            // The teacher id is not a parameter; it is read from the AppUserUtil singleton when
            // the request runs.
            Call<Model<EvaluationComprehensiveModel>> call = HttpService.getRetrofitService().getTeacherEvaluationComprehensive(AppUserUtil.getInstance().getUserId());
            HttpUtil.sendResult(getEvaluationComprehensiveModel, call);
        });
    }

    /**
     * 导师获取学生的学程评价列表
     */
    public void getStudentEvaluationList(int pageNo, int pageSize, Long courseId, Long courseSchduleId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getStudentEvaluationModel);
            // courseId and courseSchduleId are boxed, so either can be passed as null, as
            // TeacherCommentViewModel does with the schedule id.
            Call<Model<Pager<EvaluationModel>>> call = HttpService.getRetrofitService().getStudentEvaluationList(pageNo, pageSize, courseId, courseSchduleId);
            HttpUtil.sendResult(getStudentEvaluationModel, call);
        });
    }

    public void getTeacherEvaluationListByUserId(long userId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getTeacherEvaluationByUserIdModel);
            // Unlike getEvaluationComprehensive, the user id comes from the caller, and the result
            // is a plain list with no paging.
            Call<Model<List<EvaluationModel>>> call = HttpService.getRetrofitService().getTeacherEvaluationByUserId(userId);
            HttpUtil.sendResult(getTeacherEvaluationByUserIdModel, call);
        });
    }

}
