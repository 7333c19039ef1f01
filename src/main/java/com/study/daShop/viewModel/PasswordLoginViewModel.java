/*
 * Drives PasswordLoginActivity. passwordLogin checks the mobile number, posts a load state and
 * sends the login request. getConfigUrl fetches a URL that the observer opens in WebActivity. Both
 * observers pass each result to handleDefaultLoad before their own steps.
 */
package com.study.daShop.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.LoginInfoModel;
import com.study.daShop.httpdata.param.PasswordLoginParam;
import com.study.daShop.ui.activity.WebActivity;
import com.study.daShop.ui.activity.login.PasswordLoginActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class PasswordLoginViewModel extends BaseViewModel<PasswordLoginActivity> {
    private MutableLiveData<HttpResult<LoginInfoModel>> getLoginInfoModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<String>> getConfiguration = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getLoginInfoModel.observe(owner, new Observer<HttpResult<LoginInfoModel>>() {
            @Override
            public void onChanged(HttpResult<LoginInfoModel> result) {
                handleDefaultLoad(result);
                if (!result.isLoad()) {
                    // Runs for every final result, success or failure, so changeDefLoginText
                    // always follows a finished attempt.
                    owner.changeDefLoginText();
                }
                if (result.isSuccess()) {
                    // After a successful login, loginSuccess runs after changeDefLoginText.
                    owner.loginSuccess(result.getData());
                }
            }
        });
        getConfiguration.observe(owner, new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    // The page is titled "用户协议".
                    WebActivity.start(owner, result.getData(), "用户协议");
                }
            }
        });
    }

    public void passwordLogin(String mobile, String password) {
        // Only the length is checked: "1380013800" has 10 characters and is rejected with a toast,
        // while any 11 characters pass. The password is not checked here.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            toast("无效手机号");
            return;
        }
        // Unlike the other requests, the load state is posted on the calling thread before the
        // task is queued; a rejected number never posts one.
        HttpUtil.sendLoad(getLoginInfoModel);
        PasswordLoginParam param = new PasswordLoginParam(mobile, password);
        HttpService.executeHttp(() -> {
            Call<Model<LoginInfoModel>> call = HttpService.getRetrofitService().passwordLogin(param);
            HttpUtil.sendResult(getLoginInfoModel, call);
        });
    }

    public void getConfigUrl(final int type) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getConfiguration);
            Call<Model<String>> call = HttpService.getRetrofitService().getConfigurationUrl(type);
            // Uses the inherited sendResult, while the login call uses HttpUtil.sendResult.
            sendResult(getConfiguration, call);
        });
    }
}
