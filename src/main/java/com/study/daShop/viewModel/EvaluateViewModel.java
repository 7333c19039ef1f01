/*
 * Loads pages of teacher evaluations and sends replies for EvaluateFragment. Each public method
 * gives HttpService.executeHttp a block that posts a loading update to its LiveData, builds the
 * Retrofit call and passes it to HttpUtil.sendResult. initObserver feeds every result to
 * handleDefaultLoad. On success it passes the Pager to getTeacherEvaluationListSuccess or signals
 * replySuccess.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.teacher.EvaluateFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.Pager;
import com.study.daShop.httpdata.model.TeacherEvaluationModel;
import com.study.daShop.httpdata.param.ReplyEvaluationParam;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class EvaluateViewModel extends BaseViewModel<EvaluateFragment> {

    private MutableLiveData<HttpResult<Pager<TeacherEvaluationModel>>> getTeacherEvaluationModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getReplyEvaluationModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getTeacherEvaluationModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                // Only a successful result hands its data on; on failure the fragment gets nothing
                // beyond what handleDefaultLoad does.
                owner.getTeacherEvaluationListSuccess(httpResult.getData());
            }
        });
        getReplyEvaluationModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.replySuccess();
            }
        });
    }

    /**
     * pageNum and pageSize are primitives. The boxed filters hasImage, star, type and sort may be
     * null and are forwarded to the service call with no local check.
     */
    public void getTeacherEvaluationList(int pageNum, int pageSize, Boolean hasImage, Integer star, Integer type, Integer sort) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getTeacherEvaluationModel);
            Call<Model<Pager<TeacherEvaluationModel>>> teacherEvaluationList = HttpService.getRetrofitService().getTeacherEvaluationList(pageNum, pageSize, hasImage, star, type, sort);
            HttpUtil.sendResult(getTeacherEvaluationModel, teacherEvaluationList);
        });
    }

    /**
     * param goes to the service call without any local null or content check.
     */
    public void replyEvaluation(ReplyEvaluationParam param) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getReplyEvaluationModel);
            Call<Model<NoneModel>> replyEvaluation = HttpService.getRetrofitService().replyEvaluation(param);
            HttpUtil.sendResult(getReplyEvaluationModel, replyEvaluation);
        });
    }
}
