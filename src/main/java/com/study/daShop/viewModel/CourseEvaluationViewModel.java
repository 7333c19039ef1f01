/*
 * Submits a student's course evaluation and tells CourseEvaluationActivity when it succeeds.
 * addStudentEvaluation posts a load state and then the call result into one LiveData, and the
 * observer from initObserver runs handleDefaultLoad and calls submitSuccess only on success.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.EvaluationParam;
import com.study.daShop.ui.activity.mine.CourseEvaluationActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * 跳蚤课堂评价
 */
public class CourseEvaluationViewModel extends BaseViewModel<CourseEvaluationActivity> {

    /**
     * Carries no data back; only success or failure matters to the observer.
     */
    private MutableLiveData<HttpResult<NoneModel>> getAddStudentEvaluationModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        //添加评价
        getAddStudentEvaluationModel.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                owner.submitSuccess();
            }
        });
    }

    //添加评价
    public void addStudentEvaluation(EvaluationParam param) {
        // The param is sent as given, with no checks here, so validation is up to the caller.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getAddStudentEvaluationModel);
            Call<Model<NoneModel>> model = HttpService.getRetrofitService().addStudentEvaluation(param);
            HttpUtil.sendResult(getAddStudentEvaluationModel, model);
        });
    }

}
