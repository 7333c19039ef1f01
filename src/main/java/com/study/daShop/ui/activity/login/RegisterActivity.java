/*
 * Registration screen with phone, captcha and optional invite code fields. Watchers make the
 * register button clickable only while phone and captcha are both non-empty; the invite code is
 * never checked. The captcha button sends the phone to RegisterViewModel.getSignInCaptcha, and the
 * register button sends all three strings to getSignInModelData after showing a pending label.
 * startCountDown locks the captcha button for sixty seconds and stopCountDown, called from onStop,
 * unlocks it; both work through the countDownTimer field.
 */
package com.study.daShop.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.viewModel.RegisterViewModel;

public class RegisterActivity extends DefActivity {

    /**
     * Null until startCountDown runs and again after stopCountDown; onFinish leaves it set, so a
     * later stop cancels an already finished timer and only resets the label again.
     */
    private CountDownTimer countDownTimer;

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCaptcha)
    EditText etCaptcha;
    @BindView(R.id.tvGetCaptcha)
    TextView tvGetCaptcha;
    @BindView(R.id.etInviteCode)
    EditText etInviteCode;
    @BindView(R.id.tvRegister)
    TextView tvRegister;

    public static void start(Activity context) {
        Intent starter = new Intent(context, RegisterActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.tvAgreement, R.id.tvGetCaptcha, R.id.tvRegister})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAgreement:
                AgreementActivity.start(this);
                break;
            case R.id.tvGetCaptcha:
                // The phone goes out as typed, even if empty; the countdown is not started here
                // but through startCountDown.
                getViewModel().getSignInCaptcha(etPhone.getText().toString());
                break;
            case R.id.tvRegister:
                String phone1 = etPhone.getText().toString();
                String captcha = etCaptcha.getText().toString();
                // The invite code may be empty; it is sent as an empty string.
                String inviteCode = etInviteCode.getText().toString();
                tvRegister.setText("请求中");
                getViewModel().getSignInModelData(phone1, captcha, inviteCode);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        etPhone.addTextChangedListener(new CustomTextWatcher());
        etCaptcha.addTextChangedListener(new CustomTextWatcher());
    }

    @Override
    public RegisterViewModel getViewModel() {
        return createViewModel(RegisterViewModel.class);
    }

    public void changeDefRegisterText() {
        tvRegister.setText("注册");
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // Not clickable, the captcha view delivers no clicks, so no second request can be sent
        // during the countdown.
        tvGetCaptcha.setClickable(false);
        tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_9A9A9A));
        // Runs 60000 ms with a tick every 1000 ms; a remaining 45800 ms shows as "45S" because
        // integer division drops the fraction.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tvGetCaptcha.setText("获取验证码" + l / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // Restores the clickable state, blue colour and plain label set at the start.
                tvGetCaptcha.setClickable(true);
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_0AA0FE));
                tvGetCaptcha.setText("获取验证码");
            }
        };
        countDownTimer.start();
    }

    /**
     * 停止倒计时
     */
    private void stopCountDown() {
        // The null check makes a repeat call, or a call with no countdown running, do nothing.
        if (countDownTimer != null) {
            tvGetCaptcha.setClickable(true);
            tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_0AA0FE));
            tvGetCaptcha.setText("获取验证码");
            // Cancelling stops later ticks from rewriting the label after the screen stops.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onStop() {
        Log.i("test2", "onStop: ");
        // Leaving the screen ends any countdown, so the captcha button is usable again on return.
        stopCountDown();
        super.onStop();
    }

    /**
     * Uses clickable instead of enabled; an unclickable register view delivers no clicks to
     * onClick.
     */
    private void setRegisterButtonStatus(boolean b) {
        tvRegister.setClickable(b);
        tvRegister.setSelected(b);
        tvRegister.setClickable(b);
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
            // Example: phone "138" with an empty captcha makes the button unclickable; filling the
            // captcha makes it clickable.
            String phone = etPhone.getText().toString();
            String code = etCaptcha.getText().toString();
            if (!TextUtils.isEmpty(phone)
                    && !TextUtils.isEmpty(code)) {
                setRegisterButtonStatus(true);
            } else {
                setRegisterButtonStatus(false);
            }
        }
    }
}
