/*
 * Backs the course order confirmation screen by loading confirmation info and intended class
 * times, then validating and submitting the order. Each request has its own LiveData, with
 * observers in initObserver that forward successful data to the activity. submitCourseOrder checks
 * the form locally first, and courseClassType must be set by the owner before submitting because
 * it decides whether a class shift is needed.
 */
package com.study.daShop.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.ConfirmCourseInfoModel;
import com.study.daShop.httpdata.model.IntendClassTimeModel;
import com.study.daShop.httpdata.model.SubmitCourseOrderResultModel;
import com.study.daShop.httpdata.param.SubmitCourseOrderParam;
import com.study.daShop.ui.activity.home.CourseOrderConfirmActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class CourseOrderConfirmViewModel extends BaseViewModel<CourseOrderConfirmActivity> {

    private MutableLiveData<HttpResult<ConfirmCourseInfoModel>> getConfirmCourseInfoModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<List<IntendClassTimeModel>>> getIntentClassTimeModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<SubmitCourseOrderResultModel>> getSubmitCourseOrderResultModel = new MutableLiveData<>();

    /**
     * Null until getConfirmCourseInfo first succeeds; set before the owner callback so the
     * activity can read it there.
     */
    public ConfirmCourseInfoModel model;

    /**
     * Defaults to 0, so the shift check in submitCourseOrder is skipped unless the owner sets it
     * to 2.
     */
    public int courseClassType;

    @Override
    protected void initObserver() {
        //课程确认信息
        getConfirmCourseInfoModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                model = result.getData();
                owner.getConfirmCourseInfoSuccess(result.getData());
            }
        });
        //意向上课时间,用于班次选择
        getIntentClassTimeModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.getIntentClassTimeSuccess(result.getData());
            }
        });
        //提交课程订单
        getSubmitCourseOrderResultModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.submitCourseOrderSuccess(result.getData());
            }
        });
    }

    //课程确认信息
    public void getConfirmCourseInfo(long courseId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getConfirmCourseInfoModel);
            Call<Model<ConfirmCourseInfoModel>> model = HttpService.getRetrofitService().getConfirmCourseInfo(courseId);
            HttpUtil.sendResult(getConfirmCourseInfoModel, model);
        });
    }

    /**
     * 意向上课时间,用于班次选择
     */
    public void getStudentIntentClassTime(long courseId, int addressId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getIntentClassTimeModel);
            Call<Model<List<IntendClassTimeModel>>> model = HttpService.getRetrofitService().getStudentIntentClassTime(courseId, addressId);
            HttpUtil.sendResult(getIntentClassTimeModel, model);
        });
    }

    /*提交订单*/
    public void submitCourseOrder(SubmitCourseOrderParam param) {
        // The checks run in order and the first failure toasts and returns, so no request is sent
        // and only one message appears.
        if (TextUtils.isEmpty(param.getUserName())) {
            toast("请输入学员名称");
            return;
        }
        // The phone must be non-empty and exactly 11 characters; for example, "12345" has length
        // 5, fails here and shows the contact toast. Only the length is checked.
        if (TextUtils.isEmpty(param.getUserPhone()) || param.getUserPhone().length() != 11) {
            toast("请输入正确的联系方式");
            return;
        }
        if (param.getAddressId() == null) {
            toast("请选择上课地址");
            return;
        }
        if (courseClassType == 2) {
            // With courseClassType 2, a null or negative shift id stops the submission; 0 passes
            // this check.
            if (param.getCourseShiftsId() == null || param.getCourseShiftsId() < 0) {
                toast("请选择上课班次");
                return;
            }
        }
        HttpService.executeHttp(() -> {
            // Reached only after every check passes; the load state goes out first, then the
            // submit result.
            HttpUtil.sendLoad(getSubmitCourseOrderResultModel);
            Call<Model<SubmitCourseOrderResultModel>> model = HttpService.getRetrofitService().submitCourseOrder(param);
            HttpUtil.sendResult(getSubmitCourseOrderResultModel, model);
        });
    }
}
