/*
 * Loads pages of evaluations for an id and passes them to the comment list tab.
 * getCourseEvaluation runs on HttpService's worker and sends the call's result straight into the
 * LiveData with no load state first. The observer in initObserver runs the base handling on each
 * result and forwards only a successful page to getCourseEvaluationSuccess.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.fragment.InstitutionCommentListTabFragment;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.EvaluationModel;
import com.study.daShop.httpdata.model.Pager;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class InstitutionCommentListTabViewModel extends BaseViewModel<InstitutionCommentListTabFragment> {
    private MutableLiveData<HttpResult<Pager<EvaluationModel>>> getCourseEvaluationModel = new MutableLiveData();

    @Override
    protected void initObserver() {
        getCourseEvaluationModel.observe(owner, new Observer<HttpResult<Pager<EvaluationModel>>>() {
            @Override
            public void onChanged(HttpResult<Pager<EvaluationModel>> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.getCourseEvaluationSuccess(result.getData());
                }
            }
        });
    }


    public void getCourseEvaluation(int page, long id) {
        HttpService.executeHttp(() -> {
            // Page size is fixed at 10 and the last argument is null; callers choose only the page
            // and the id.
            Call<Model<Pager<EvaluationModel>>> call = HttpService.getRetrofitService().getStudentEvaluationList(page, 10, id, null);
            HttpUtil.sendResult(getCourseEvaluationModel, call);
        });
    }

}
