package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.EvaluationParam;
import com.study.daShop.ui.activity.teacher.EvaluationStudentActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * Submits an EvaluationParam through addTeacherEvaluation for EvaluationStudentActivity. The
 * method hands HttpService.executeHttp a block that posts a loading update and then the Retrofit
 * call's result to one LiveData. That LiveData's observer passes each value to handleDefaultLoad
 * and calls addTeacherEvaluationSuccess only on success.
 */
public class EvaluationStudentViewModel extends BaseViewModel<EvaluationStudentActivity> {
    private MutableLiveData<HttpResult<NoneModel>> getAddTeacherEvaluationModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getAddTeacherEvaluationModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.addTeacherEvaluationSuccess();
            }
        });
    }

    /**
     * No local check is made on param; it is passed straight to the service call.
     */
    public void addTeacherEvaluation(EvaluationParam param) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getAddTeacherEvaluationModel);
            Call<Model<NoneModel>> modelCall = HttpService.getRetrofitService().addTeacherEvaluation(param);
            HttpUtil.sendResult(getAddTeacherEvaluationModel, modelCall);
        });
    }
}
