package com.study.daShop.account;

import android.view.View;

import com.solvitor.commonlib.http.HttpCodeResultManager;
import com.solvitor.commonlib.util.ClickUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.study.daShop.R;
import com.study.daShop.fragment.HomeTabFragment;
import com.study.daShop.fragment.teacher.TeacherOrderTabFragment;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;
import com.study.daShop.ui.activity.mine.AuthenticationActivity;
import com.study.daShop.ui.activity.mine.SettingActivity;
import com.study.daShop.ui.activity.mine.SwitchIdentityActivity;
import com.study.daShop.util.AppUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Log out, forced re-login on a logged-out reply, switching the identity. */
public class SessionTest extends AccountJobTest {

    // S9: log out from the settings: back to code login, the mine tab shows a guest
    @Test
    public void logOut() {
        MainActivity main = mainAs("13800000004");
        click(main, R.id.tab_5);
        click(main, R.id.ivSetting);
        SettingActivity settings = next(SettingActivity.class);
        click(settings, R.id.tvLogout);
        next(CaptchaLoginActivity.class);
        assertTrue(settings.isFinishing());
        assertFalse(AppUserUtil.isLogin());
        assertEquals("", SPUtils.getString("ACCESS_TOKEN"));
        assertEquals("请登录", text(main, R.id.tvUserName));
        click(main, R.id.tvSwitchIdentity);
        next(CaptchaLoginActivity.class);
    }

    // S10: a reply saying the session is gone logs the user out and opens code login
    @Test
    public void loggedOutReplyForcesLogin() throws Exception {
        // main screens of earlier tests in this JVM are still listening; their screens can't start ours
        Field listeners = HttpCodeResultManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(HttpCodeResultManager.getInstance())).clear();
        MainActivity main = mainAs("13800000002");
        AppUtil.get().changeTeacherType();
        ClickUtil.delKey("toLogin");
        SPUtils.putString("ACCESS_TOKEN", "expired");
        SPUtils.putString("Set-Cookie", "SESSION=expired");
        click(main, R.id.tab_5);
        waitForToast("登录已失效，请重新登录");
        waitFor(() -> !AppUserUtil.isLogin());
        nextAfterReply(CaptchaLoginActivity.class);
        assertTrue(AppUtil.get().isStuType() && !AppUtil.get().isTeacherType());
        assertEquals("请登录", text(main, R.id.tvUserName));
        assertTrue(StartTest.shown(main, HomeTabFragment.class));
    }

    // S11: a teacher switches to the teacher tabs and back
    @Test
    public void teacherSwitchesIdentity() {
        MainActivity main = mainAs("13800000002");
        assertTrue(StartTest.shown(main, HomeTabFragment.class));
        SwitchIdentityActivity switcher = openSwitcher(main);
        pick(switcher, R.id.tvTeacher);
        waitForToast("已切换为教员身份");
        for (int id : new int[]{R.id.tab_order, R.id.tab_2, R.id.tab_work_space, R.id.tab_5}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        for (int id : new int[]{R.id.tab_1, R.id.tab_study, R.id.tab_4}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        assertTrue(StartTest.shown(main, TeacherOrderTabFragment.class));

        switcher = openSwitcher(main);
        assertTrue(switcher.findViewById(R.id.tvTeacher).isSelected());
        pick(switcher, R.id.tvStudent);
        waitForToast("已切换为学员身份");
        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_1).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tab_order).getVisibility());
        assertTrue(StartTest.shown(main, HomeTabFragment.class));
    }

    // S11: a student who is no verified teacher is sent to verification instead
    @Test
    public void studentCannotSwitchToTeacher() {
        MainActivity main = mainAs("13800000004");
        SwitchIdentityActivity switcher = openSwitcher(main);
        waitFor(() -> {
            switcher.findViewById(R.id.tvTeacher).performClick();
            idle();
            return "您还不是认证教员，请先完成教员认证".equals(ShadowToast.getTextOfLatestToast());
        });
        next(AuthenticationActivity.class);
        assertFalse(switcher.isFinishing());
        assertTrue(AppUtil.get().isStuType());
    }

    private static SwitchIdentityActivity openSwitcher(MainActivity main) {
        click(main, R.id.tab_5);
        click(main, R.id.tvSwitchIdentity);
        return next(SwitchIdentityActivity.class);
    }

    /** Picks an identity once the screen knows the user's (its click asks again until then). */
    private static void pick(SwitchIdentityActivity switcher, int id) {
        waitFor(() -> {
            switcher.findViewById(id).performClick();
            idle();
            return switcher.isFinishing();
        });
    }
}
