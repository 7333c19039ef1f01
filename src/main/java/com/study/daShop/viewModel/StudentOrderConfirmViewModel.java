/*
 * Backs the student order confirmation screen with three requests: custom course info, identity
 * authentication status and order submission. Each public method runs its call through
 * HttpService.executeHttp into its own LiveData. The observers in initObserver forward successful
 * data to StudentOrderConfirmActivity. The course-info observer also caches its result in the
 * public model field, so code reading model sees null until that load first succeeds.
 */
package com.study.daShop.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.IdentityAuthStatusModel;
import com.study.daShop.httpdata.model.StudentCustomCourseInfoModel;
import com.study.daShop.httpdata.model.SubmitCourseOrderResultModel;
import com.study.daShop.httpdata.param.StudentCourseParam;
import com.study.daShop.ui.activity.mine.StudentOrderConfirmActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class StudentOrderConfirmViewModel extends BaseViewModel<StudentOrderConfirmActivity> {

    private MutableLiveData<HttpResult<StudentCustomCourseInfoModel>> getStudentCustomCourseInfoModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<SubmitCourseOrderResultModel>> getSubmitStudentCustomCourseModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<IdentityAuthStatusModel>> getIdentityAuthStatusModel = new MutableLiveData<>();
    /**
     * Set only by the getStudentCustomCourseInfoModel observer on success. A later successful load
     * replaces it.
     */
    public StudentCustomCourseInfoModel model;

    @Override
    protected void initObserver() {
        getStudentCustomCourseInfoModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){

                // The result is cached before the activity is notified, so model is already set
                // when getStudentCustomCourseInfoSuccess runs.
                model = result.getData();
                owner.getStudentCustomCourseInfoSuccess(result.getData());
            }
        });

        getSubmitStudentCustomCourseModel.observe(owner,result->{

            handleDefaultLoad(result);
            if (result.isSuccess()){

                owner.submitStudentCustomCourseSuccess(result.getData());
            }
        });

        getIdentityAuthStatusModel.observe(owner,result->{

            handleDefaultLoad(result);
            if (result.isSuccess()){

                owner.getIdentityAuthStatusSuccess(result.getData());
            }
        });
    }

    public void getIdentityAuthStatus(){

        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getIdentityAuthStatusModel);

            Call<Model<IdentityAuthStatusModel>> call = HttpService.getRetrofitService().getIdentityAuthStatus();

            HttpUtil.sendResult(getIdentityAuthStatusModel,call);
        });

    }
    /**
     * planId is a boxed Long and may be null; it is passed to the service unchanged.
     */
    public void getStudentCustomCourseInfo(long courseId, Long planId){



        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getStudentCustomCourseInfoModel);

            Call<Model<StudentCustomCourseInfoModel>> call = HttpService.getRetrofitService().getStudentCustomCourseInfo(courseId,planId);

            HttpUtil.sendResult(getStudentCustomCourseInfoModel,call);

        });
    }
    /**
     * The checks run in a fixed order and stop at the first failure, showing a single toast and
     * sending nothing. The request is built only when every check passes.
     */
    public void submitStudentCustomCourse(StudentCourseParam param){

        if (param == null){
            toast("对应参数不能为空");
            return;
        }

        // A teachingMethods value of 0 means no teaching method was chosen.
        if (param.getTeachingMethods() == 0){
            toast("请选择授课方式");
            return;
        }

        if (TextUtils.isEmpty(param.getUserName())){
            toast("请输入学员名称");
            return;
        }

        // The phone must be exactly 11 characters: "12345678901" passes and a 10-character entry
        // fails. Only the length is checked, not whether the characters are digits.
        if (TextUtils.isEmpty(param.getUserPhone()) || param.getUserPhone().length() != 11){
            toast("请输入正确的联系方式");
            return;
        }

        // An addressId of -1 marks that no class address was picked.
        if (param.getAddressId() == -1){
            toast("请选择上课地址");
            return;
        }

        // A null time request means no preferred class time was chosen.
        if (param.getUserCourseTimeCreateReq() == null){
            toast("请选择意向上课时间");
            return;
        }

        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getSubmitStudentCustomCourseModel);

            Call<Model<SubmitCourseOrderResultModel>> call = HttpService.getRetrofitService().submitStudentCustomCourse(param);

            HttpUtil.sendResult(getSubmitStudentCustomCourseModel,call);
        });

    }
}
