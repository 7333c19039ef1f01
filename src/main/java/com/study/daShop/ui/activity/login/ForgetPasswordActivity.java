/*
 * One screen serves three flows, chosen by the type extra: password recovery, changing the login
 * password and setting the payment password. For the payment case, initView switches both password
 * fields to 6-digit numeric input and asks the view model whether a payment password already
 * exists. The submit button routes the four field values to setPayPassword or resetPassword, based
 * on the same type. Public hooks retitle the screen, finish on success and run a 60-second
 * countdown on the code button, which onStop cancels.
 */
package com.study.daShop.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.viewModel.ForgetPasswordViewModel;

/**
 * 忘记密码 / 修改登录密码 / 设置支付密码。type 0 忘记密码，1 修改登录密码，2 支付密码
 */
public class ForgetPasswordActivity extends DefActivity {

    public static final String TYPE = "type";

    @BindView(R.id.title)
    TopTitleView title;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCaptcha)
    EditText etCaptcha;
    @BindView(R.id.tvGetCaptcha)
    TextView tvGetCaptcha;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Read once in initView and used again by onClick and getType, so the whole session follows
     * one flow.
     */
    private int type;
    /**
     * Non-null only while a countdown runs, which is how stopCountDown knows whether to reset the
     * button.
     */
    private CountDownTimer countDownTimer;

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    public ForgetPasswordViewModel getViewModel() {
        return createViewModel(ForgetPasswordViewModel.class);
    }

    public int getType() {
        return type;
    }

    @Override
    public void initView() {
        // A missing extra gives 0. Any value other than 1 or 2 also gets the recovery title here
        // and resetPassword on submit.
        type = getIntent().getIntExtra(TYPE, 0);
        if (type == 2) {
            title.setTextTitle("设置支付密码");
            etPassword.setHint("请输入6位支付密码");
            etConfirmPassword.setHint("请再次输入支付密码");
            // A numeric password input type shows a digit keypad and masks what is typed.
            etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            etConfirmPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            // setFilters replaces any filters from the layout with this single 6-character limit.
            etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            etConfirmPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            getViewModel().getIfSetPayPassword();
        } else {
            title.setTextTitle(type == 1 ? "修改登录密码" : "忘记密码");
        }
    }

    @OnClick({R.id.tvGetCaptcha, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGetCaptcha:
                // The phone text is sent as typed, with no check here.
                getViewModel().getPasswordCaptcha(etPhone.getText().toString());
                break;
            case R.id.tvSubmit:
                // All four values are sent untrimmed, and whether the password and its
                // confirmation match is not checked in this class.
                String phone = etPhone.getText().toString();
                String captcha = etCaptcha.getText().toString();
                String password = etPassword.getText().toString();
                String confirmPassword = etConfirmPassword.getText().toString();
                if (type == 2) {
                    getViewModel().setPayPassword(phone, captcha, password, confirmPassword);
                } else {
                    getViewModel().resetPassword(phone, captcha, password, confirmPassword);
                }
                break;
        }
    }

    public void getIfSetPayPasswordSuccess(Boolean isSet) {
        // isSet is a boxed Boolean, so null is checked before unboxing. Null or false keeps the
        // title set in initView.
        if (isSet != null && isSet) {
            title.setTextTitle("重置支付密码");
        }
    }

    public void resetPasswordSuccess() {
        toast("密码设置成功");
        finish();
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // Resets any earlier timer so only one timer drives the button.
        stopCountDown();
        tvGetCaptcha.setClickable(false);
        tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_9A9A9A));
        // Counts down 60000 ms in 1000 ms steps. l / 1000 drops the remainder, so 12800 ms left
        // shows as 12S.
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
        // cancel does not call onFinish, so the idle text, color and clickability are restored by
        // hand here.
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
        // Ending the countdown when the screen stops leaves the code button clickable and idle
        // when the user returns.
        stopCountDown();
        super.onStop();
    }
}
