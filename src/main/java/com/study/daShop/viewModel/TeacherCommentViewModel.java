/*
 * Loads a page of student evaluations for a course and hands successful pages to
 * TeacherCommentFragment. getCourseEvaluation runs the request through HttpService.executeHttp and
 * posts the outcome into the single LiveData. The observer registered in initObserver calls
 * handleDefaultLoad, then forwards only successful data, so a failure triggers nothing here beyond
 * handleDefaultLoad.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.teacher.TeacherCommentFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.httpdata.model.Pager;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class TeacherCommentViewModel extends BaseViewModel<TeacherCommentFragment> {
    private MutableLiveData<HttpResult<Pager<EvaluationModel>>> getCourseEvaluationModel;

    public TeacherCommentViewModel(){
        getCourseEvaluationModel = new MutableLiveData<>();
    }

    @Override
    protected void initObserver() {
        getCourseEvaluationModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getCourseEvaluationSuccess(result.getData());
            }
        });
    }

    /**
     * 导师获取学生的学程评价列表
     * @param page
     * @param courseId 对应定制课或者录播课
     */
    public void getCourseEvaluation(int page,long courseId){
        HttpService.executeHttp(()->{
            // Page size is fixed at 10 and the schedule filter is passed as null, so page 2 asks
            // for items 11 to 20 of the given course.
            Call<Model<Pager<EvaluationModel>>> courseEvaluationCall = HttpService.getRetrofitService().getStudentEvaluationList(page,10,courseId,null);
            HttpUtil.sendResult(getCourseEvaluationModel,courseEvaluationCall);
        });
    }
}
