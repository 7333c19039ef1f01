/*
 * Logs in with a phone number and SMS code, and links out to password login, registration and the
 * agreement. Text watchers on both fields keep the login button enabled only while both are
 * non-empty. The button handlers pass the raw field text to the view model. changeDefLoginText,
 * startCountDown and loginSuccess are the public hooks for the results. startCountDown runs a
 * 60-second timer on the code button, and onStop cancels it.
 */
package com.study.daShop.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.event.LoginInEvent;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.model.LoginInfoModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.viewModel.CaptchaLoginViewModel;

/**
 * 验证码登录，也是密码登录与注册的入口
 */
public class CaptchaLoginActivity extends DefActivity {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCaptcha)
    EditText etCaptcha;
    @BindView(R.id.tvGetCaptcha)
    TextView tvGetCaptcha;
    @BindView(R.id.tvLogin)
    TextView tvLogin;

    /**
     * Non-null only while a countdown runs; stopCountDown checks this to decide whether there is
     * anything to reset.
     */
    private CountDownTimer countDownTimer;

    public static void start(Activity context) {
        Intent starter = new Intent(context, CaptchaLoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_captcha_login;
    }

    @Override
    public CaptchaLoginViewModel getViewModel() {
        return createViewModel(CaptchaLoginViewModel.class);
    }

    @Override
    public void initView() {
        etPhone.addTextChangedListener(new CustomTextWatcher());
        etCaptcha.addTextChangedListener(new CustomTextWatcher());
        // Starts disabled because both fields are empty at launch; the watchers enable it once
        // both hold text.
        setLoginButtonStatus(false);
    }

    @OnClick({R.id.tvGetCaptcha, R.id.tvLogin, R.id.tvPasswordLogin, R.id.tvRegister, R.id.tvAgreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGetCaptcha:
                // The phone text is sent as typed; no format or emptiness check happens here.
                getViewModel().getLoginCaptcha(etPhone.getText().toString());
                break;
            case R.id.tvLogin:
                // The label shows a pending state until changeDefLoginText sets it back.
                tvLogin.setText("请求中");
                getViewModel().captchaLogin(etPhone.getText().toString(), etCaptcha.getText().toString());
                break;
            case R.id.tvPasswordLogin:
                PasswordLoginActivity.start(this);
                break;
            case R.id.tvRegister:
                RegisterActivity.start(this);
                break;
            case R.id.tvAgreement:
                AgreementActivity.start(this);
                break;
        }
    }

    public void changeDefLoginText() {
        tvLogin.setText("登录");
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // Cancels and resets any running timer first, so two timers never update the button at
        // once.
        stopCountDown();
        tvGetCaptcha.setClickable(false);
        tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_9A9A9A));
        // Runs 60000 ms in 1000 ms ticks. l / 1000 drops the remainder, so 59400 ms left shows as
        // 59S.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tvGetCaptcha.setText("获取验证码" + l / 1000 + "S");
            }

            @Override
            public void onFinish() {
                tvGetCaptcha.setClickable(true);
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_0AA0FE));
                tvGetCaptcha.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    private void stopCountDown() {
        // Acts only when a timer exists. The idle look is restored by hand because cancel does not
        // call onFinish.
        if (countDownTimer != null) {
            tvGetCaptcha.setClickable(true);
            tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_0AA0FE));
            tvGetCaptcha.setText("获取验证码");
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onStop() {
        // Stopping the countdown when the screen stops means the code button is clickable again
        // when the user comes back.
        stopCountDown();
        super.onStop();
    }

    /**
     * 登陆成功
     */
    public void loginSuccess(LoginInfoModel infoModel) {
        toast("登录成功");
        // The login info is stored before the event is posted and MainActivity starts, so it is
        // already in place by then.
        AppUserUtil.getInstance().setLoginInfoModel(infoModel);
        LoginInEvent.post();
        MainActivity.start(this);
        finish();
    }

    private void setLoginButtonStatus(boolean b) {
        tvLogin.setEnabled(b);
        // Both flags get the same value: enabled blocks taps while either field is empty, and
        // selected follows it.
        tvLogin.setSelected(b);
    }

    class CustomTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Both fields are read, not just the one that changed, because one watcher class
            // serves both. Text made only of spaces counts as non-empty.
            setLoginButtonStatus(!TextUtils.isEmpty(etPhone.getText().toString())
                    && !TextUtils.isEmpty(etCaptcha.getText().toString()));
        }
    }
}
