/*
 * Follows the app from launch through the splash screen. A first run goes through the guide to
 * code login and the student tabs. Later runs go to login or straight to the main screen,
 * depending on whether a user is logged in, and a splash brought to the front closes without
 * starting anything. The tests then check which tabs a student and a guest see. In these tests,
 * storing v_code as 1 makes the splash skip the guide. shown() finds a tab's fragment by its class
 * name, and SessionTest uses it too.
 */
package com.study.daShop.account;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.commonlib.util.SPUtils;
import com.study.daShop.R;
import com.study.daShop.fragment.HomeTabFragment;
import com.study.daShop.fragment.HotTabFragment;
import com.study.daShop.fragment.StudyTabFragment;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.GuideActivity;
import com.study.daShop.ui.activity.SplashActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AccountJobTest {

    // S1, S3, S2
    @Test
    public void firstRunShowsTheGuideThenLoginByCodeReachesTheStudentTabs() {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // The splash gets 1000 ms of idle time before its next screen is expected.
        idle(1000);
        GuideActivity guide = next(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Jumps to the last guide page so that its page views exist before they are clicked.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        // Every page image that has a click listener is clicked, so the test does not depend on
        // which page holds the listener.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View image = pager.getChildAt(i).findViewById(R.id.ivImage);
            if (image.hasOnClickListeners()) {
                image.performClick();
            }
        }
        idle();
        CaptchaLoginActivity login = next(CaptchaLoginActivity.class);
        type(login, R.id.etPhone, "13800000001");
        // The code comes from the server for this phone after tapping the screen's own code
        // button.
        type(login, R.id.etCaptcha, sendCode(login, R.id.tvGetCaptcha, "13800000001"));
        click(login, R.id.tvLogin);
        // The main screen is expected only after the login screen has finished.
        waitFor(() -> login.isFinishing());
        MainActivity main = next(MainActivity.class);
        assertTrue(main.findViewById(R.id.tab_1).isShown());
    }

    // S1: later runs skip the guide: logged out -> login, logged in -> main
    @Test
    public void laterRunsGoToLoginOrStraightToMain() {
        // No user is logged in, so this splash routes to code login.
        SPUtils.putInt("v_code", 1);
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1000);
        next(CaptchaLoginActivity.class);
        loginAs("13800000004");
        // After loginAs, a second splash routes straight to the main screen and closes itself.
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1000);
        next(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    // S1: a splash the system brought to the front closes and routes nowhere
    @Test
    public void splashBroughtToFrontClosesWithoutRouting() {
        SPUtils.putInt("v_code", 1);
        SplashActivity splash = launch(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        idle(1000);
        assertTrue(splash.isFinishing());
        // No activity at all was started, not even login or main.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // S2: a student's tabs: home, study, hot, mine; the teacher's tabs stay hidden
    @Test
    public void studentSeesTheStudentTabs() {
        loginAs("13800000004");
        MainActivity main = launch(MainActivity.class, new Intent());
        // The four student tabs are visible, and the three teacher tabs below are GONE.
        for (int id : new int[]{R.id.tab_1, R.id.tab_study, R.id.tab_4, R.id.tab_5}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        for (int id : new int[]{R.id.tab_order, R.id.tab_2, R.id.tab_work_space}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        assertTrue(shown(main, HomeTabFragment.class));
        click(main, R.id.tab_4);
        // Switching to the hot tab hides the home fragment.
        assertTrue(shown(main, HotTabFragment.class) && !shown(main, HomeTabFragment.class));
        click(main, R.id.tab_study);
        assertTrue(shown(main, StudyTabFragment.class));
    }

    // S2: a guest's study tab asks for a login first
    @Test
    public void guestStudyTabAsksForLogin() {
        MainActivity main = launch(MainActivity.class, new Intent());
        click(main, R.id.tab_study);
        next(CaptchaLoginActivity.class);
        // A guest tapping study gets the login screen, while the home tab stays shown underneath.
        assertTrue(shown(main, HomeTabFragment.class));
    }

    /**
     * Returns false when no fragment has the class's full name as its tag, or when that fragment
     * is not visible.
     */
    static boolean shown(MainActivity main, Class<?> tab) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tab.getName());
        return f != null && f.isVisible();
    }
}
