/*
 * Splash screen that waits one second and then routes the user onward. On the first launch it
 * opens the guide, and afterwards it opens the main screen or captcha login depending on login
 * state. The "v_code" preference records that the guide has been shown.
 */
package com.study.daShop.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.study.daShop.R;
import com.study.daShop.httpdata.AppUserUtil;
import com.study.daShop.ui.DefActivity;
import com.study.daShop.ui.MainActivity;
import com.study.daShop.ui.activity.login.CaptchaLoginActivity;
import com.solvitor.commonlib.util.SPUtils;

public class SplashActivity extends DefActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int intentFlags = getIntent().getFlags();
        // When the launch only brought an existing task to the front, this instance closes at
        // once.
        if ((intentFlags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    @Override
    public void initView() {
        getRootView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the activity is already finishing, no screen is started.
                if (!isFinishing()) {
                    if (SPUtils.getInt("v_code",0)!=1){// 第一次进入
                        GuideActivity.start(SplashActivity.this);
                        // Later launches read 1 and skip the guide, while a missing key reads as 0
                        // and counts as a first launch.
                        SPUtils.putInt("v_code",1);
                    }else {

                        if (AppUserUtil.isLogin()) {
                            MainActivity.start(SplashActivity.this);
                        } else {
                            CaptchaLoginActivity.start(SplashActivity.this);
                        }

                    }
                }
                finish();
            }
        }, 1000);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }
}
