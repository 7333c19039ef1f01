/*
 * Drives the login-password and pay-password screens through their UI and checks what each submit
 * answers with a toast. fill() enters the phone number and a code that sendCode obtains through
 * the screen's own button, enters both password fields, and then submits. After a refused submit,
 * the tests retype only the two password fields on the same screen and submit again, so no new
 * code is requested. passwordWorks() checks a password with a direct login request and bypasses
 * the screens.
 */
package com.study.daShop.account;

import android.content.Intent;

import com.study.daShop.R;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.httpdata.HttpService;
import com.study.daShop.httpdata.param.PasswordLoginParam;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;
import com.study.daShop.ui.activity.login.ForgetPasswordActivity;
import com.study.daShop.ui.activity.login.PasswordLoginActivity;
import com.study.daShop.ui.activity.mine.SettingActivity;
import com.solvitor.commonlib.http.HttpUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Forgot / change the login password, set / reset the pay password. */
public class PasswordTest extends AccountJobTest {

    private static void fill(ForgetPasswordActivity screen, String phone, String password, String confirm) {
        type(screen, R.id.etPhone, phone);
        // The code is the value sendCode returns for this phone after tapping tvGetCaptcha, so a
        // code is issued before the field is filled.
        type(screen, R.id.etCaptcha, sendCode(screen, R.id.tvGetCaptcha, phone));
        type(screen, R.id.etPassword, password);
        type(screen, R.id.etConfirmPassword, confirm);
        click(screen, R.id.tvSubmit);
    }

    private static boolean passwordWorks(String phone, String pwd) {
        // Only the success flag of the synchronous reply is used, and no screen is involved.
        return HttpUtil.excuteHttp(HttpService.getRetrofitService().passwordLogin(new PasswordLoginParam(phone, pwd))).isSuccess();
    }

    // S7: forgot password from password login: mismatch and short passwords are refused, then the new one logs in
    @Test
    public void forgotPasswordThenLogInWithTheNewOne() {
        String phone = newAccount();
        click(launch(CaptchaLoginActivity.class, new Intent()), R.id.tvPasswordLogin);
        PasswordLoginActivity login = next(PasswordLoginActivity.class);
        click(login, R.id.tvForgetPassword);
        ForgetPasswordActivity forgot = next(ForgetPasswordActivity.class);
        assertEquals("忘记密码", text(forgot, R.id.top_text_title));
        // The two passwords differ only in their last character ("abc123" and "abc124"), which
        // gives the first refusal.
        fill(forgot, phone, "abc123", "abc124");
        waitForToast("两次输入的密码不一致");
        // "abc12" has 5 characters, which is one below the 6-15 range in the toast, while both
        // fields match.
        type(forgot, R.id.etPassword, "abc12");
        type(forgot, R.id.etConfirmPassword, "abc12");
        click(forgot, R.id.tvSubmit);
        waitForToast("密码长度需在 6-15 位之间");
        type(forgot, R.id.etPassword, "abc123");
        type(forgot, R.id.etConfirmPassword, "abc123");
        click(forgot, R.id.tvSubmit);
        waitForToast("密码设置成功");
        // A successful submit closes the screen and returns to the password login still held in
        // login.
        assertTrue(forgot.isFinishing());
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPassword, "abc123");
        click(login, R.id.tvLogin);
        waitForToast("登录成功");
        next(MainActivity.class);
    }

    // S7: an unregistered number gets no code to reset with
    @Test
    public void forgotPasswordOfAnUnknownNumber() {
        // The screen is opened by its own static start from a password login screen instead of
        // through the forgot link.
        ForgetPasswordActivity.start(launch(PasswordLoginActivity.class, new Intent()), 0);
        ForgetPasswordActivity forgot = next(ForgetPasswordActivity.class);
        type(forgot, R.id.etPhone, freshPhone());
        click(forgot, R.id.tvGetCaptcha);
        waitForToast("该手机号未注册");
        // After the refusal the code button can still be tapped.
        assertTrue(forgot.findViewById(R.id.tvGetCaptcha).isClickable());
    }

    // S7: change the login password from the settings
    @Test
    public void changeLoginPasswordFromSettings() {
        String phone = newAccount();
        SettingActivity settings = settingsAs(phone);
        click(settings, R.id.tvModifyPassword);
        ForgetPasswordActivity change = next(ForgetPasswordActivity.class);
        assertEquals("修改登录密码", text(change, R.id.top_text_title));
        fill(change, phone, "newpass99", "newpass99");
        waitForToast("密码设置成功");
        // The new password is checked against the server directly rather than by logging in again
        // through the UI.
        assertTrue(passwordWorks(phone, "newpass99"));
        // Changing the login password from the settings leaves the user logged in.
        assertTrue(AppUserUtil.isLogin());
    }

    // S8: set the pay password (six digits), then the same entry offers to reset it
    @Test
    public void setThenResetPayPassword() {
        String phone = newAccount();
        SettingActivity settings = settingsAs(phone);
        click(settings, R.id.tvSetPayPassword);
        ForgetPasswordActivity pay = next(ForgetPasswordActivity.class);
        assertEquals("设置支付密码", text(pay, R.id.top_text_title));
        // "12345" has five digits, so the pay-password rule refuses it before any request is made.
        fill(pay, phone, "12345", "12345");
        waitForToast("支付密码只能为6位");
        type(pay, R.id.etPassword, "135790");
        type(pay, R.id.etConfirmPassword, "135790");
        click(pay, R.id.tvSubmit);
        waitForToast("支付密码设置成功");
        assertTrue(pay.isFinishing());

        // The same settings entry now opens the screen with the reset title, which may appear only
        // after a load, hence the wait.
        click(settings, R.id.tvSetPayPassword);
        ForgetPasswordActivity reset = next(ForgetPasswordActivity.class);
        waitFor(() -> "重置支付密码".equals(text(reset, R.id.top_text_title)));
        type(reset, R.id.etPhone, phone);
        // The typed code is chosen so that it never equals the last code the server issued for
        // this phone. If that code was "000000", "111111" is typed, and otherwise "000000" is
        // typed.
        type(reset, R.id.etCaptcha, "000000".equals(server.lastCode(phone)) ? "111111" : "000000");
        type(reset, R.id.etPassword, "246802");
        type(reset, R.id.etConfirmPassword, "246802");
        click(reset, R.id.tvSubmit);
        waitForToast("验证码不正确");
        // A wrong code keeps the reset screen open.
        assertFalse(reset.isFinishing());
    }
}
