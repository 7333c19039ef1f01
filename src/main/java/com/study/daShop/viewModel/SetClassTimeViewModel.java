/*
 * Supports the class-time screen by checking whether the teacher has set course times and by
 * saving a course as a draft. The check result is cached in isSetCourseTime and passed to the
 * owner, while a draft save shows a toast on success.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.TeacherCheckIfSetCourseTimeModel;
import com.study.daShop.httpdata.param.CreateCourseParam;
import com.study.daShop.ui.activity.teacher.SetClassTimeActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class SetClassTimeViewModel extends BaseViewModel<SetClassTimeActivity> {

    private MutableLiveData<HttpResult<TeacherCheckIfSetCourseTimeModel>> checkSetCourseTime = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> saveDraftsCourseModel = new MutableLiveData<>();

    /**
     * Only changes when a successful check carries data; a success with null data leaves the
     * previous value.
     */
    public boolean isSetCourseTime = false;

    @Override
    protected void initObserver() {
        // The check is sent without a load state and this observer skips handleDefaultLoad, so no
        // load indicator is shown and nothing happens on failure.
        checkSetCourseTime.observe(owner, new Observer<HttpResult<TeacherCheckIfSetCourseTimeModel>>() {
            @Override
            public void onChanged(HttpResult<TeacherCheckIfSetCourseTimeModel> teacherCheckIfSetCourseTimeModelHttpResult) {
                if (teacherCheckIfSetCourseTimeModelHttpResult.isSuccess()){
                    if (teacherCheckIfSetCourseTimeModelHttpResult.getData()!=null) {
                        isSetCourseTime = teacherCheckIfSetCourseTimeModelHttpResult.getData().isIfSetCourseTime();
                    }
                    // The owner receives the data even when it is null.
                    owner.checkIfSetCourseTimeResult(teacherCheckIfSetCourseTimeModelHttpResult.getData());
                }
            }
        });
        saveDraftsCourseModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                toast("保存草稿成功");
            }
        });
    }

    public void saveDraft(CreateCourseParam createCourseParam){
        // Mutates the caller's param object, forcing the draft flag before createCourse is called,
        // so the caller's object stays marked as a draft afterwards.
        createCourseParam.setIfDrafts(true);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(saveDraftsCourseModel);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().createCourse(createCourseParam);
            HttpUtil.sendResult(saveDraftsCourseModel, call);
        });
    }

    public void checkIfSetCourseTime(){
        HttpService.executeHttp(()->{
            Call<Model<TeacherCheckIfSetCourseTimeModel>> call = HttpService.getRetrofitService().teacherCheckIfSetCourseTime();
            sendResult(checkSetCourseTime,call);
        });
    }

}
