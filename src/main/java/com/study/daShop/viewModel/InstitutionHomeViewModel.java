/*
 * Loads a member page model for an id and type and keeps the last successful one in model. getData
 * runs on HttpService's worker, posting a load state and then the call's result into one LiveData.
 * The observer runs the base handling, ignores load states, caches and shows successful data, and
 * otherwise calls showDataResult with null, so the activity must accept a null argument.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.MemberPagerModel;
import com.study.daShop.ui.activity.home.InstitutionHomeActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class InstitutionHomeViewModel extends BaseViewModel<InstitutionHomeActivity> {
    private MutableLiveData<HttpResult<MemberPagerModel>> getData = new MutableLiveData();
    /**
     * Holds the last successful result; an unsuccessful reload leaves the previous value in place.
     */
    public MemberPagerModel model;

    @Override
    protected void initObserver() {

        getData.observe(owner, new Observer<HttpResult<MemberPagerModel>>() {
            @Override
            public void onChanged(com.solvitor.commonlib.http.resultBean.HttpResult<MemberPagerModel> result) {
                handleDefaultLoad(result);
                if (result.isLoad()) {
                    return;
                }
                if (result.isSuccess()) {
                    model = result.getData();
                    owner.showDataResult(result.getData());
                } else {
                    owner.showDataResult(null);
                }
            }
        });
    }

    public void getData(long id, int type) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                sendLoad(getData);
                Call<Model<MemberPagerModel>> call = HttpService.getRetrofitService().getMemberPager(id, type);
                sendResult(getData, call);
            }
        });
    }

}
