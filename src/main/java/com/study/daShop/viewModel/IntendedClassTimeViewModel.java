/*
 * Loads intended class-time slots for a course (student side) or for a teacher, and hands
 * successful lists to the owning activity. Both query methods post into the one LiveData observed
 * in initObserver. A single callback, getIntentClassTimeSuccess, therefore receives either kind of
 * list and cannot tell which query produced it.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.IntendClassTimeModel;
import com.study.daShop.ui.activity.teacher.IntendedClassTimeActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class IntendedClassTimeViewModel extends BaseViewModel<IntendedClassTimeActivity> {

    private MutableLiveData<HttpResult<List<IntendClassTimeModel>>> getIntentClassTimeModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {

        // Default load handling runs for every state, but only a success result reaches the
        // activity, so a failure produces no activity callback here.
        getIntentClassTimeModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getIntentClassTimeSuccess(result.getData());
            }
        });
    }

    /**
     * 查询意向上课时间
     */
    public void getStudentIntentClassTime(long courseId) {

        // sendLoad is posted before the call is built, so the observer sees the loading state
        // ahead of the outcome that sendResult posts.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getIntentClassTimeModel);
            Call<Model<List<IntendClassTimeModel>>> studentIntendClassTime = HttpService.getRetrofitService()
                    .getStudentIntendClassTime(courseId);
            HttpUtil.sendResult(getIntentClassTimeModel, studentIntendClassTime);
        });
    }

    /**
     * 查询教师意向上课时间
     */
    public void getTeacherIntentClassTime(long teacherId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getIntentClassTimeModel);
            Call<Model<List<IntendClassTimeModel>>> teacherIntendClassTime = HttpService.getRetrofitService()
                    .getTeacherIntendClassTime(teacherId);
            HttpUtil.sendResult(getIntentClassTimeModel, teacherIntendClassTime);
        });
    }

}
