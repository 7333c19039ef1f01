/*
 * Fetches the current teacher's overall evaluation summary and passes it to ManageEvaluateActivity
 * on success. The user id is read from AppUserUtil inside the runnable, so it is the id at the
 * moment the request runs, not at the moment getEvaluationComprehensive was called.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.EvaluationComprehensiveModel;
import com.study.daShop.ui.activity.teacher.ManageEvaluateActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ManageEvaluateViewModel extends BaseViewModel<ManageEvaluateActivity>{


    private MutableLiveData<HttpResult<EvaluationComprehensiveModel>> getEvaluationComprehensiveModel = new MutableLiveData<>();



    @Override
    protected void initObserver() {

        // After default load handling, a failure ends here without calling the activity; only a
        // success delivers the summary.
        getEvaluationComprehensiveModel.observe(owner,result -> {
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getTeacherEvaluationComprehensive(result.getData());
            }
        });

    }

    /**
     * 获取老师综合评价
     */
    public void getEvaluationComprehensive(){

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getEvaluationComprehensiveModel);
            Call<Model<EvaluationComprehensiveModel>> call =HttpService.getRetrofitService()
                    .getTeacherEvaluationComprehensive(AppUserUtil.getInstance().getUserId());
            HttpUtil.sendResult(getEvaluationComprehensiveModel,call);
        });

    }

}
