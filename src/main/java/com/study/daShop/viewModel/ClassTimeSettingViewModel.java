/*
 * Saves a course as a draft: saveDraft marks the given CreateCourseParam as a draft and sends it
 * to the course-creation endpoint. The observer shows a toast when the save succeeds; other
 * results go only through handleDefaultLoad.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.CreateCourseParam;
import com.study.daShop.ui.activity.teacher.ClassTimeSettingActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ClassTimeSettingViewModel extends BaseViewModel<ClassTimeSettingActivity> {

    /**
     * Result of the draft save; no data comes back, only success or failure.
     */
    private MutableLiveData<HttpResult<NoneModel>> saveDraftsCourseModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        saveDraftsCourseModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                toast("保存草稿成功");
            }
        });
    }

    /**
     * 保存草稿
     * @param param
     */
    public void saveDraft(CreateCourseParam param){
        // This sets the flag on the caller's own object before the request runs, so the object
        // stays marked as a draft after the call. This flag is the only change this method makes
        // to an otherwise ordinary createCourse request.
        param.setIfDrafts(true);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(saveDraftsCourseModel);
            Call<Model<NoneModel>> result = HttpService.getRetrofitService().createCourse(param);
            HttpUtil.sendResult(saveDraftsCourseModel, result);
        });
    }

}
