package com.study.daShop.account;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.study.daShop.JobTest;
import com.study.daShop.R;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.GuideActivity;
import com.study.daShop.ui.activity.SplashActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends JobTest {

    // S1, S3, S2
    @Test
    public void firstRunShowsTheGuideThenLoginByCodeReachesTheStudentTabs() {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        idle(1000);
        GuideActivity guide = next(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View image = pager.getChildAt(i).findViewById(R.id.ivImage);
            if (image.hasOnClickListeners()) {
                image.performClick();
            }
        }
        idle();
        CaptchaLoginActivity login = next(CaptchaLoginActivity.class);
        type(login, R.id.etPhone, "13800000001");
        click(login, R.id.tvGetCaptcha);
        waitFor(() -> server.lastCode("13800000001") != null);
        type(login, R.id.etCaptcha, server.lastCode("13800000001"));
        click(login, R.id.tvLogin);
        waitFor(() -> login.isFinishing());
        MainActivity main = next(MainActivity.class);
        assertTrue(main.findViewById(R.id.tab_1).isShown());
    }
}
