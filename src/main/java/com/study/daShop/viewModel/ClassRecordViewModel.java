/*
 * Loads the class records of one order and sends teacher and student sign-ins, confirmations and
 * course-time edits to the server. Each action posts a loading state and then its result into its
 * own LiveData. On success every write action calls the same owner.signOrConfirmClassSuccess, so
 * the activity reacts the same way whichever one finished. Failures go only through
 * handleDefaultLoad; no observer here adds its own error callback.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.ClassRecordModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.ClassRecordParam;
import com.study.daShop.ui.activity.teacher.ClassRecordActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class ClassRecordViewModel extends BaseViewModel<ClassRecordActivity>{

    /**
     * Records for the order given to getClassRecordList; on success they go to
     * owner.getClassRecordSuccess.
     */
    private MutableLiveData<HttpResult<List<ClassRecordModel>>> getClassRecordModel = new MutableLiveData<>();
    /**
     * Each sign or confirm action has its own LiveData. The observers match, but each request's
     * loading and result states stay separate.
     */
    private MutableLiveData<HttpResult<NoneModel>> getSignStudentClassModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getConfirmStudentClassModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getSignTeacherClassModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getConfirmTeacherClassModel = new MutableLiveData<>();
    /**
     * Result of a teacher editing one record's course time.
     */
    private MutableLiveData<HttpResult<NoneModel>> editItemCourseTimeData = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        // Observers are bound to owner's lifecycle, so results arriving after the activity is
        // destroyed are not delivered.
        getClassRecordModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                owner.getClassRecordSuccess(result.getData());
            }
        });

        getSignStudentClassModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                owner.signOrConfirmClassSuccess();
            }
        });
        getConfirmStudentClassModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                owner.signOrConfirmClassSuccess();
            }
        });
        getSignTeacherClassModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                owner.signOrConfirmClassSuccess();
            }
        });
        getConfirmTeacherClassModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                owner.signOrConfirmClassSuccess();
            }
        });
        editItemCourseTimeData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                owner.signOrConfirmClassSuccess();
            }
        });
    }

    /**
     * recordId and courseTime are passed to the service as separate arguments, not as a param
     * object.
     */
    public void editCourseTime(long recordId, long courseTime){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(editItemCourseTimeData);
            Call<Model<NoneModel>> result = HttpService.getRetrofitService().teacherModifyClassRecord(recordId, courseTime);
            HttpUtil.sendResult(editItemCourseTimeData, result);
        });
    }

    /**
     * orderId picks which order's class records the server returns.
     */
    public void getClassRecordList(long orderId){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getClassRecordModel);
            Call<Model<List<ClassRecordModel>>> result = HttpService.getRetrofitService().getClassRecord(orderId);
            HttpUtil.sendResult(getClassRecordModel, result);
        });
    }

    /**
     * Student sign-in; the whole ClassRecordParam is sent unchanged.
     */
    public void signStudentClass(ClassRecordParam param){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSignStudentClassModel);
            Call<Model<NoneModel>> result = HttpService.getRetrofitService().signStudentClass(param);
            HttpUtil.sendResult(getSignStudentClassModel, result);
        });
    }

    /**
     * Student confirmation; it uses the same param type as sign-in but calls a different endpoint.
     */
    public void confirmStudentClass(ClassRecordParam param){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getConfirmStudentClassModel);
            Call<Model<NoneModel>> result = HttpService.getRetrofitService().confirmStudentClass(param);
            HttpUtil.sendResult(getConfirmStudentClassModel, result);
        });
    }

    /**
     * Teacher sign-in; the whole param is sent unchanged.
     */
    public void signTeacherClass(ClassRecordParam param){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSignTeacherClassModel);
            Call<Model<NoneModel>> result = HttpService.getRetrofitService().signTeacherClass(param);
            HttpUtil.sendResult(getSignTeacherClassModel, result);
        });
    }

    /**
     * Teacher confirmation; on success the same callback as the other write actions runs.
     */
    public void confirmTeacherClass(ClassRecordParam param){
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getConfirmTeacherClassModel);
            Call<Model<NoneModel>> result = HttpService.getRetrofitService().confirmTeacherClass(param);
            HttpUtil.sendResult(getConfirmTeacherClassModel, result);
        });
    }


}
