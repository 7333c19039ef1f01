/*
 * Backs the captcha login screen. It requests a captcha for a phone number, logs in with phone and
 * captcha, and fetches a configuration URL to open in a web page. Each request runs in
 * HttpService.executeHttp and publishes to its own LiveData, observed in initObserver. The
 * activity's login text is reset whenever a captcha or login request finishes, whether it succeeds
 * or not, and a successful captcha send starts the countdown.
 */
package com.study.daShop.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.LoginInfoModel;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.CaptchaLoginParam;
import com.study.daShop.ui.activity.WebActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.SPUtils;

import retrofit2.Call;

public class CaptchaLoginViewModel extends BaseViewModel<CaptchaLoginActivity> {

    private MutableLiveData<HttpResult<NoneModel>> getLoginCaptchaData = new MutableLiveData<>();
    private MutableLiveData<HttpResult<LoginInfoModel>> getLoginInfoModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<String>> getConfiguration = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getLoginCaptchaData.observe(owner, (HttpResult<NoneModel> result) -> {
            handleDefaultLoad(result);
            // Once the request is no longer loading, the login text is restored. A success toasts
            // and starts the countdown, and a code that AppUserUtil treats as a logout clears the
            // stored token and cookie.
            if (!result.isLoad()) {
                owner.changeDefLoginText();
                if (result.isSuccess()) {
                    toast("发送成功");
                    owner.startCountDown();
                } else if (AppUserUtil.isLoginOutCode(result.getCode())) {
                    // Writing null to both stored keys drops the saved session values.
                    SPUtils.putString("ACCESS_TOKEN", null);
                    SPUtils.putString("Set-Cookie", null);
                }
            }
        });

        getLoginInfoModel.observe(owner, (HttpResult<LoginInfoModel> result) -> {
            handleDefaultLoad(result);
            if (!result.isLoad()) {
                owner.changeDefLoginText();
            }
            // Success is checked outside the isLoad test, and on success loginSuccess receives the
            // login data from getData.
            if (result.isSuccess()) {
                owner.loginSuccess(result.getData());
            }
        });

        getConfiguration.observe(owner, (HttpResult<String> result) -> {
            handleDefaultLoad(result);
            if (result.isSuccess()){
                // The returned string is opened in WebActivity under the user agreement title.
                WebActivity.start(owner, result.getData(), "用户协议");
            }
        });
    }

    // 获取验证码
    public void getLoginCaptcha(String phone) {
        // Only the length is checked: any non-empty 11-character string passes, while a
        // 10-character one toasts and sends nothing.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            toast("无效手机号");
        } else {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getLoginCaptchaData);
                Call<Model<NoneModel>> call = HttpService.getRetrofitService()
                        .getLoginCaptcha(phone);
                HttpUtil.sendResult(getLoginCaptchaData, call);
            });
        }
    }

    // 验证码登录
    public void captchaLogin(String phone, String captcha) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            toast("无效手机号");
        } else if (TextUtils.isEmpty(captcha)) {
            toast("验证码不正确");
        } else {
            // The constructor takes the captcha first, then the phone.
            CaptchaLoginParam param = new CaptchaLoginParam(captcha, phone);
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getLoginInfoModel);
                Call<Model<LoginInfoModel>> call = HttpService.getRetrofitService()
                        .captchaLogin(param);
                HttpUtil.sendResult(getLoginInfoModel, call);
            });
        }
    }

    // 获取配置信息
    public void getConfigUrl(int configuration) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getConfiguration);
            Call<Model<String>> call = HttpService.getRetrofitService()
                    .getConfigurationUrl(configuration);
            // Uses the base class's sendResult, unlike the other requests in this class.
            sendResult(getConfiguration, call);
        });
    }
}
