/*
 * Drives ForgetPasswordActivity's captcha, login-password reset and pay-password flows. Each
 * request method that takes input validates it first, showing a toast and returning on the first
 * failure. It then hands HttpService.executeHttp a block that posts a loading update to one of
 * four LiveData, followed by the Retrofit call's result. initObserver routes every value through
 * handleDefaultLoad and reacts only to success, in one of four ways: starting the countdown,
 * reporting a reset, finishing after a pay password is set, or passing getIfSetPayPassword's
 * Boolean to the activity. owner.getType() picks which captcha endpoint is used.
 */
package com.study.daShop.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.model.NoneModel;
import com.study.daShop.httpdata.param.PayPasswordParam;
import com.study.daShop.httpdata.param.ResetPasswordParam;
import com.study.daShop.ui.activity.login.ForgetPasswordActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class ForgetPasswordViewModel extends BaseViewModel<ForgetPasswordActivity> {
    private MutableLiveData<HttpResult<NoneModel>> getPasswordCaptcha = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getResetPasswordModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<NoneModel>> getSetPayPasswordModel = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Boolean>> getIfSetPayPasswordModel = new MutableLiveData<>();

    @Override
    protected void initObserver() {
        getPasswordCaptcha.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                toast("发送成功");
                // The countdown starts only after the captcha request succeeds, so a failed send
                // does not start it.
                owner.startCountDown();
            }
        });
        getResetPasswordModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.resetPasswordSuccess();
            }
        });
        getSetPayPasswordModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                toast("支付密码设置成功");
                owner.finish();
            }
        });
        getIfSetPayPasswordModel.observe(owner, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                owner.getIfSetPayPasswordSuccess(httpResult.getData());
            }
        });
    }

    public void getPasswordCaptcha(String phone) {
        // The phone must be non-empty and exactly 11 characters long. Its content is not checked,
        // so "1234567890a" passes while a 10-digit number is rejected.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            toast("无效手机号");
            return;
        }
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getPasswordCaptcha);
            Call<Model<NoneModel>> modelCall;
            // getType() is read when the block runs, not when getPasswordCaptcha is called. Type 2
            // requests the pay-password captcha, and any other value requests the forget-password
            // captcha.
            if (owner.getType() == 2) {
                modelCall = HttpService.getRetrofitService().getSetPayPasswordCaptcha(phone);
            } else {
                modelCall = HttpService.getRetrofitService().getForgetPasswordCaptcha(phone);
            }
            HttpUtil.sendResult(getPasswordCaptcha, modelCall);
        });
    }

    public void resetPassword(String phone, String captcha, String password, String confirmPassword) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            toast("无效手机号");
            return;
        }
        // Both bounds are inclusive: lengths 6 and 15 pass, while 5 and 16 are rejected. The
        // captcha is not checked before sending.
        if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 15) {
            toast("密码长度需在 6-15 位之间");
            return;
        }
        // equals is called on password, which is known to be non-null here, so a null
        // confirmPassword counts as a mismatch instead of throwing.
        if (!password.equals(confirmPassword)) {
            toast("两次输入的密码不一致");
            return;
        }
        ResetPasswordParam resetPasswordParam = new ResetPasswordParam(captcha, password, phone);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getResetPasswordModel);
            Call<Model<NoneModel>> resetPassword = HttpService.getRetrofitService().resetPassword(resetPasswordParam);
            HttpUtil.sendResult(getResetPasswordModel, resetPassword);
        });
    }

    public void setPayPassword(String phone, String captcha, String password, String confirmPassword) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            toast("无效手机号");
            return;
        }
        // A pay password must be exactly 6 characters. Only the length is checked, not that the
        // characters are digits.
        if (TextUtils.isEmpty(password) || password.length() != 6) {
            toast("支付密码只能为6位");
            return;
        }
        if (!password.equals(confirmPassword)) {
            toast("两次输入的密码不一致");
            return;
        }
        PayPasswordParam payPasswordParam = new PayPasswordParam(captcha, password, phone);
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getSetPayPasswordModel);
            Call<Model<NoneModel>> payPassword = HttpService.getRetrofitService().setPayPassword(payPasswordParam);
            HttpUtil.sendResult(getSetPayPasswordModel, payPassword);
        });
    }

    public void getIfSetPayPassword() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(getIfSetPayPasswordModel);
            Call<Model<Boolean>> payPassword = HttpService.getRetrofitService().getIfSetPayPassword();
            HttpUtil.sendResult(getIfSetPayPasswordModel, payPassword);
        });
    }

}
