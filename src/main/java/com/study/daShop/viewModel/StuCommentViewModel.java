/*
 * Loads the evaluations tied to one user id for the student comment fragment.
 * getTeacherEvaluationListByUserId issues the request through HttpService.executeHttp into
 * getTeacherEvaluationByUserIdModel. The observer registered in initObserver applies default load
 * handling before handing a successful list to the fragment.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.fragment.stu.StuCommentFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.List;

import retrofit2.Call;

public class StuCommentViewModel extends BaseViewModel<StuCommentFragment> {

    private MutableLiveData<HttpResult<List<EvaluationModel>>> getTeacherEvaluationByUserIdModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getTeacherEvaluationByUserIdModel.observe(owner,result->{

            handleDefaultLoad(result);

            // Failed results go no further than handleDefaultLoad, so the fragment callback runs
            // only with successful data.
            if (result.isSuccess()){

                owner.getTeacherEvaluationSuccess(result.getData());
            }

        });
    }

    /**
     * userId is forwarded unchanged to getTeacherEvaluationByUserId; no check is made on it.
     */
    public void getTeacherEvaluationListByUserId(long userId){

        HttpService.executeHttp(()->{

            HttpUtil.sendLoad(getTeacherEvaluationByUserIdModel);

            Call<Model<List<EvaluationModel>>> call = HttpService.getRetrofitService().getTeacherEvaluationByUserId(userId);

            HttpUtil.sendResult(getTeacherEvaluationByUserIdModel,call);
        });

    }
}
