/*
 * Backs the student's custom course detail screen: it loads the course detail, deletes the course,
 * or cancels its current teacher, each by id. Every request posts a load state and then the
 * server's result into its own LiveData. initObserver turns each success into one owner callback,
 * and failures stop at handleDefaultLoad.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.CustomCourseDetailModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.DeleteCustomCourseParam;
import com.study.daShop.ui.activity.mine.StudentCustomCourseDetailActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class CustomCourseDetailViewModel extends BaseViewModel<StudentCustomCourseDetailActivity> {

    /**
     * Each request type has its own LiveData, so a delete or cancel result never reaches the
     * detail callback.
     */
    private MutableLiveData<HttpResult<CustomCourseDetailModel>> getCustomCourseDetailModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getDeleteCustomCourseModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getCancelCurrentTeacherModel = new MutableLiveData<>();

    //观察数据的变化
    @Override
    protected void initObserver() {
        getCustomCourseDetailModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getCustomCourseDetailDataSuccess(result.getData());
            }
        });
        getDeleteCustomCourseModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.deleteCustomCourseSuccess();
            }
        });

        getCancelCurrentTeacherModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.cancelCustomCourseSuccess();
            }
        });
    }

    public void getCustomCourseDetail(long id) {
        HttpService.executeHttp(() -> {
            // Loading is posted inside the runnable before the call is built, so the owner sees
            // the load state before any result.
            HttpUtil.sendLoad(getCustomCourseDetailModel);
            Call<Model<CustomCourseDetailModel>> getCustomCourseDetail = HttpService.getRetrofitService().getCustomCourseDetail(id);
            HttpUtil.sendResult(getCustomCourseDetailModel, getCustomCourseDetail);

        });
    }

    public void deleteCustomCourse(long id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getDeleteCustomCourseModel);
            // The id is wrapped in a DeleteCustomCourseParam before it is passed to the service.
            Call<Model<NoneModel>> deleteCustomCourse = HttpService.getRetrofitService().deleteCustomCourse(new DeleteCustomCourseParam(id));
            HttpUtil.sendResult(getDeleteCustomCourseModel, deleteCustomCourse);

        });
    }

    public void cancelCurrentTeacher(long id) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getCancelCurrentTeacherModel);
            // Cancelling the teacher reuses DeleteCustomCourseParam with the same course id; only
            // the service method differs from deleteCustomCourse.
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().cancelCurrentTeacher(new DeleteCustomCourseParam(id));
            HttpUtil.sendResult(getCancelCurrentTeacherModel, call);

        });
    }
}
