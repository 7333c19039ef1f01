/*
 * Shows the activity_act_rule layout with no further setup; start opens it from any activity.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;

import com.study.daShop.R;
import com.study.daShop.ui.DefActivity;

/**
 * 活动规则
 */
public class ActRuleActivity extends DefActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ActRuleActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_act_rule;
    }

    /**
     * Left empty: the screen has no views to set up or data to load.
     */
    @Override
    public void initView() {

    }

}
