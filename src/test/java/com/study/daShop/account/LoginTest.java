/*
 * Tests the account flows against the stub server. Each test launches a code-login screen, types
 * and clicks, waits for the toast a reply produces, and checks which screen the app starts next.
 * It also checks the logged-in user against the server's user ids. AccountJobTest supplies fresh
 * numbers and reads the SMS codes the server sent. The last test goes from the main screen's mine
 * tab to a web page whose address the server supplies.
 */
package com.study.daShop.account;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.study.daShop.R;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.WebActivity;
import com.study.daShop.ui.activity.login.AgreementActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;
import com.study.daShop.ui.activity.login.PasswordLoginActivity;
import com.study.daShop.ui.activity.login.RegisterActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in by SMS code and by password, registering, the agreement and configured pages. */
public class LoginTest extends AccountJobTest {

    /**
     * Returns a new screen per call, since each test starts logged out.
     */
    private static CaptchaLoginActivity loginScreen() {
        return launch(CaptchaLoginActivity.class, new Intent());
    }

    // S3: a short number and a wrong code are turned away; the right code logs in and posts the login
    @Test
    public void smsLoginChecksNumberAndCode() {
        // The account is made and logged out first, so the code login below logs into an existing
        // user from a logged-out state.
        String phone = newAccount();
        CaptchaLoginActivity login = loginScreen();
        // Dropping the first digit leaves ten digits, which the screen should reject with the
        // invalid-number toast.
        type(login, R.id.etPhone, phone.substring(1));
        click(login, R.id.tvGetCaptcha);
        waitForToast("无效手机号");
        type(login, R.id.etPhone, phone);
        // With a number but no code typed, the login button stays disabled.
        assertFalse(login.findViewById(R.id.tvLogin).isEnabled());
        // sendCode waits until the server's latest code for this phone changes, so it returns the
        // code from this click.
        String code = sendCode(login, R.id.tvGetCaptcha, phone);
        waitForToast("发送成功");
        assertFalse(login.findViewById(R.id.tvGetCaptcha).isClickable());
        // Picks a wrong code that differs from the real one: if the real code is 000000 it uses
        // 111111, otherwise 000000.
        type(login, R.id.etCaptcha, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.tvLogin);
        waitForToast("验证码不正确");
        // After a refused login the button shows its plain login label again and nobody is logged
        // in.
        assertEquals("登录", text(login, R.id.tvLogin));
        assertFalse(AppUserUtil.isLogin());
        type(login, R.id.etCaptcha, code);
        click(login, R.id.tvLogin);
        waitForToast("登录成功");
        next(MainActivity.class);
        // The cast makes both sides compare as long values, not as boxed objects.
        assertEquals(server.userId(phone), (long) AppUserUtil.getInstance().getUserId());
        assertTrue(login.isFinishing());
    }

    // S4: password login from the code login screen; a wrong password is refused
    @Test
    public void passwordLogin() {
        click(loginScreen(), R.id.tvPasswordLogin);
        PasswordLoginActivity login = next(PasswordLoginActivity.class);
        type(login, R.id.etPhone, "13800000004");
        type(login, R.id.etPassword, "654321");
        EditText password = login.findViewById(R.id.etPassword);
        // The field starts masked; the eye icon toggles masking off.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.ivShowPasswordVisible);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.tvLogin);
        waitForToast("手机号或密码错误");
        assertEquals("登录", text(login, R.id.tvLogin));
        type(login, R.id.etPassword, "123456");
        click(login, R.id.tvLogin);
        waitForToast("登录成功");
        next(MainActivity.class);
        assertEquals(server.userId("13800000004"), (long) AppUserUtil.getInstance().getUserId());
    }

    // S5: register a new number, then log in with it; a registered number gets no code
    @Test
    public void registerThenLogIn() {
        click(loginScreen(), R.id.tvRegister);
        RegisterActivity register = next(RegisterActivity.class);
        // The number is already registered, so the server refuses to send a code and the
        // already-registered toast appears.
        type(register, R.id.etPhone, "13800000001");
        click(register, R.id.tvGetCaptcha);
        waitForToast("该手机号已注册");
        String phone = freshPhone();
        type(register, R.id.etPhone, phone);
        type(register, R.id.etCaptcha, sendCode(register, R.id.tvGetCaptcha, phone));
        // A registered number is entered in the invite-code field.
        type(register, R.id.etInviteCode, "13800000001");
        click(register, R.id.tvRegister);
        waitForToast("注册成功");
        // -1 means the server knows no such number, so the account must exist before the app moves
        // on.
        assertNotEquals(-1, server.userId(phone));
        // After registering, the app opens the code-login screen instead of logging in directly.
        CaptchaLoginActivity login = next(CaptchaLoginActivity.class);
        type(login, R.id.etPhone, phone);
        type(login, R.id.etCaptcha, sendCode(login, R.id.tvGetCaptcha, phone));
        click(login, R.id.tvLogin);
        waitForToast("登录成功");
        next(MainActivity.class);
        assertEquals(server.userId(phone), (long) AppUserUtil.getInstance().getUserId());
    }

    // S5: a failed sign-up gives the button its label back
    @Test
    public void failedRegisterRestoresTheButton() {
        String phone = freshPhone();
        click(loginScreen(), R.id.tvRegister);
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.etPhone, phone);
        String code = sendCode(register, R.id.tvGetCaptcha, phone);
        // Uses the same wrong-code choice as the login test.
        type(register, R.id.etCaptcha, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.tvRegister);
        waitForToast("验证码不正确");
        assertEquals("注册", text(register, R.id.tvRegister));
        // The refused sign-up must leave no account on the server.
        assertEquals(-1, server.userId(phone));
    }

    // S6: the user agreement from the login screen; the recruitment page the server configures, in WebActivity
    @Test
    public void agreementAndConfiguredPage() {
        click(loginScreen(), R.id.tvAgreement);
        AgreementActivity agreement = next(AgreementActivity.class);
        // The agreement text must appear in a visible text view that exactly matches the string
        // resource.
        assertTrue(showsText(agreement.getWindow().getDecorView(), agreement.getString(R.string.account_agreement_content)));
        assertEquals("用户协议", text(agreement, R.id.top_text_title));

        // The second part logs in and launches the main screen directly; the agreement screen is
        // not closed.
        MainActivity main = mainAs("13800000004");
        click(main, R.id.tab_5);
        click(main, R.id.tvTeacherRecruit);
        // The web screen starts only after the server reply gives the page address; system intents
        // without a component are skipped while waiting.
        WebActivity web = nextAfterReply(WebActivity.class);
        WebView page = webView(web.layoutMain);
        // The page must be the server's base URL plus /pages/3.html.
        assertEquals(server.baseUrl() + "/pages/3.html", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Searches depth-first in child order and returns the first WebView, or null if there is none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }
}
