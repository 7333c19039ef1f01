/*
 * Shows the user agreement layout and has no behavior of its own: start opens it, getLayout
 * supplies the layout and initView does nothing.
 */
package com.study.daShop.ui.activity.login;

import android.app.Activity;
import android.content.Intent;

import com.study.daShop.R;
import com.study.daShop.ui.DefActivity;

/**
 * 用户协议
 */
public class AgreementActivity extends DefActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AgreementActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
    }
}
