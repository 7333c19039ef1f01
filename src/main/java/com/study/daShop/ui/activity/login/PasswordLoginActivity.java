/*
 * Lets a user sign in with a phone number and password. Two text watchers enable the login button
 * only while both fields are non-empty. A click on it shows a pending label and hands both strings
 * to PasswordLoginViewModel.passwordLogin. The isShow flag flips the password field between masked
 * and plain text and swaps the eye icon, and loginSuccess stores the returned LoginInfoModel in
 * AppUserUtil before opening MainActivity. The view fields are filled by
 * PasswordLoginActivity_ViewBinding, so initView and onClick rely on that binding having run.
 */
package com.study.daShop.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.study.daShop.R;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.model.LoginInfoModel;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.viewModel.PasswordLoginViewModel;

/**
 * 描述： 登陆界面
 *
 */
public class PasswordLoginActivity extends DefActivity {
    @BindView(R.id.ivShowPasswordVisible)
    ImageView ivShowPasswordVisible;

    @BindView(R.id.tvLogin)
    TextView tvLogin;

    @BindView(R.id.etPhone)
    EditText etPhone;

    @BindView(R.id.etPassword)
    EditText etPassword;

    /**
     * False, the default, means the password is masked, which matches the masking that initView
     * applies.
     */
    private boolean isShow;

    /**
     * Opens the screen with no extras; the calling activity is not finished here.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, PasswordLoginActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.tvAgreement, R.id.tvLogin, R.id.ivShowPasswordVisible, R.id.tvForgetPassword})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAgreement:
                AgreementActivity.start(this);
                break;
            case R.id.tvLogin:
                // The label stays "请求中" until changeDefLoginText resets it; nothing in this method
                // restores it.
                tvLogin.setText("请求中");
                // Both fields are read as typed, with no trimming or format check here; only the
                // watcher gates the button on non-empty input.
                String phone = etPhone.getText().toString();
                String password = etPassword.getText().toString();
                getViewModel().passwordLogin(phone, password);
                break;
            case R.id.ivShowPasswordVisible:
                showPasswordVisible();
                break;
            case R.id.tvForgetPassword:
                ForgetPasswordActivity.start(this, 0);
                break;
        }
    }

    public void changeDefLoginText() {
        tvLogin.setText("登录");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_password_login;
    }

    @Override
    public PasswordLoginViewModel getViewModel() {
        return createViewModel(PasswordLoginViewModel.class);
    }

    /**
     * Example: isShow false → plain-text transformation, hide icon, isShow becomes true; a second
     * tap masks again and shows the show icon.
     */
    private void showPasswordVisible() {
        if (isShow) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivShowPasswordVisible.setBackgroundResource(R.drawable.iv_show_password);
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivShowPasswordVisible.setBackgroundResource(R.drawable.iv_hide_password);
        }
        isShow = !isShow;
        // Puts the cursor back at the end of the text after the transformation swap; skipped for
        // an empty field, where there is nothing to move past.
        CharSequence charSequence = etPassword.getText().toString();
        if (!TextUtils.isEmpty(charSequence)) {
            etPassword.setSelection(charSequence.length());
        }
    }

    @Override
    public void initView() {
        // Masks the password from the start so the view agrees with isShow being false.
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Both fields share the same watcher type because each change re-reads both fields.
        etPhone.addTextChangedListener(new CustomTextWatcher());
        etPassword.addTextChangedListener(new CustomTextWatcher());
    }

    /**
     * Disabling stops taps from reaching onClick.
     */
    private void setLoginButtonStatus(boolean b) {
        tvLogin.setEnabled(b);
        tvLogin.setSelected(b);
    }

    /**
     * 监听登陆的输入框，并设置按钮状态
     */
    class CustomTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads both fields instead of s, so the result is the same whichever field changed:
            // phone "138" with an empty password disables the button.
            String phone = etPhone.getText().toString();
            String password = etPassword.getText().toString();
            if (!TextUtils.isEmpty(phone)
                    && !TextUtils.isEmpty(password)) {
                setLoginButtonStatus(true);
            } else {
                setLoginButtonStatus(false);
            }
        }
    }

    /**
     * 登陆成功
     */
    public void loginSuccess(LoginInfoModel infoModel) {
        toast("登录成功");
        // The login info is saved before MainActivity starts, so the next screen can already read
        // it; this activity is not finished here.
        AppUserUtil.getInstance().setLoginInfoModel(infoModel);
        MainActivity.start(PasswordLoginActivity.this);
    }
}
