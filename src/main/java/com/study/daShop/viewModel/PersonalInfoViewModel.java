/*
 * Loads the user's profile for PersonalInfoActivity. getUserInfo posts a load state and then the
 * result into one LiveData. The observer hands successful data to the activity.
 */
package com.study.daShop.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.UserInfoModel;
import com.study.daShop.ui.activity.mine.PersonalInfoActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class PersonalInfoViewModel extends BaseViewModel<PersonalInfoActivity> {
    private MutableLiveData<HttpResult<UserInfoModel>> getUserInfoModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getUserInfoModel.observe(owner, new Observer<HttpResult<UserInfoModel>>() {
            @Override
            public void onChanged(HttpResult<UserInfoModel> result) {
                handleDefaultLoad(result);
                // Failures are left to handleDefaultLoad; unlike the mine tab, no logout code is
                // checked here.
                if (result.isSuccess()) {
                    owner.getUserInfoSuccess(result.getData());
                }
            }
        });
    }

    public void getUserInfo() {
        HttpService.executeHttp(() -> {
            // A load state is posted on every call, not only on the first.
            HttpUtil.sendLoad(getUserInfoModel);
            Call<Model<UserInfoModel>> call = HttpService.getRetrofitService().getUserInfo();
            HttpUtil.sendResult(getUserInfoModel, call);
        });
    }
}
