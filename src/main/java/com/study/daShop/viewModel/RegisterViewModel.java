/*
 * Drives the registration screen: it checks phone and captcha input, sends the captcha, sign-up
 * and agreement-URL requests, and turns each reply into a screen action. Each public method posts
 * into its own LiveData, and the observers that initObserver attaches for the owning
 * RegisterActivity react to them. Every request first posts a loading state and then the call's
 * result, so each observer sees a load phase before success or failure.
 */
package com.study.daShop.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.model.SignInModel;
import com.study.daShop.httpdata.param.SignInParam;
import com.study.daShop.ui.activity.WebActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;
import com.study.daShop.ui.activity.login.RegisterActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class RegisterViewModel extends BaseViewModel<RegisterActivity> {


    /**
     * Sign-up result; on success the user is sent on to the captcha login screen.
     */
    private MutableLiveData<HttpResult<SignInModel>> getSignInModelData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getSingInCaptchaModelData = new MutableLiveData<>();
    /**
     * Holds the agreement URL string returned by the configuration request.
     */
    private MutableLiveData<HttpResult<String>> getConfiguration = new MutableLiveData<>();


    @Override
    protected void initObserver() {
        // A successful captcha send starts the resend countdown on the activity; failures get only
        // the default load handling.
        getSingInCaptchaModelData.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.startCountDown();
            }
        });

        getSignInModelData.observe(owner, signInModelHttpResult -> {
            handleDefaultLoad(signInModelHttpResult);
            // Restores the register button text once the request has left the loading state,
            // whether it succeeded or failed.
            if (!signInModelHttpResult.isLoad()) {
                owner.changeDefRegisterText();
            }
            if (signInModelHttpResult.isSuccess()) {
                toast("注册成功");
                CaptchaLoginActivity.start(owner);
            } else if (!signInModelHttpResult.isLoad()) {
                toast(signInModelHttpResult.getMsg());
            }
        });

        getConfiguration.observe(owner, stringHttpResult -> {
            handleDefaultLoad(stringHttpResult);
            if (stringHttpResult.isSuccess()) {
                // The returned string is opened as the page URL, titled as the user agreement.
                WebActivity.start(owner, stringHttpResult.getData(), "用户协议");
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getSignInCaptcha(String phone) {
        // A phone is accepted only with exactly 11 characters; a 10-digit number, for example, is
        // rejected with a toast and no request is sent. The characters themselves are not checked
        // to be digits.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            toast("无效手机号");
            return;
        }

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSingInCaptchaModelData);
            Call<Model<NoneModel>> call = HttpService.getRetrofitService().signInCaptcha(phone);
            HttpUtil.sendResult(getSingInCaptchaModelData, call);
        });
    }

    public void getSignInModelData(String phone, String captcha, String referrerPhone) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            toast("无效手机号");
            return;
        }
        // The captcha is checked only for being non-empty, and referrerPhone is passed on
        // unchecked, so it may be null or empty.
        if (TextUtils.isEmpty(captcha)) {
            toast("验证码不正确");
            return;
        }
        SignInParam signInParam = new SignInParam(phone, captcha, referrerPhone);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSignInModelData);
            Call<Model<SignInModel>> call = HttpService.getRetrofitService().signIn(signInParam);
            HttpUtil.sendResult(getSignInModelData, call);
        });
    }

    /**
     * 获取协议URL
     */
    public void getConfigUrl(int configId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getConfiguration);
            Call<Model<String>> call = HttpService.getRetrofitService().getConfigurationUrl(configId);
            sendResult(getConfiguration, call);
        });
    }

}
