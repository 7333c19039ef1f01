/*
 * Fetches the current user's identity record and hands it to the switch-identity activity.
 * getUserIdentity posts a load state and then the call's result to one LiveData. The observer
 * passes every emission to handleDefaultLoad and calls getUserIdentitySuccess only on success, so
 * this class makes no activity callback for a failure.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.UserIdentityModel;
import com.study.daShop.ui.activity.mine.SwitchIdentityActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class SwitchIdentityViewModel extends BaseViewModel<SwitchIdentityActivity> {



    private MutableLiveData<HttpResult<UserIdentityModel>> getUserIdentityModel = new MutableLiveData();

    @Override
    protected void initObserver() {
        getUserIdentityModel.observe(owner, result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                owner.getUserIdentitySuccess(result.getData());
            }
        });

    }

    /**
     * Takes no arguments, and each call sends a new request.
     */
    public void getUserIdentity() {
        HttpService.executeHttp(()->{
            HttpUtil.sendLoad(getUserIdentityModel);
            Call<Model<UserIdentityModel>> call = HttpService.getRetrofitService().getUserIdentity();
            HttpUtil.sendResult(getUserIdentityModel, call);
        });
    }
}
