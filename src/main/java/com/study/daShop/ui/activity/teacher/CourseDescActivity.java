/*
 * Shows the activity_course_desc layout without any setup, since initView is empty and no views
 * are bound.
 */
package com.study.daShop.ui.activity.teacher;

import com.study.daShop.R;
import com.study.daShop.ui.DefActivity;

public class CourseDescActivity extends DefActivity {
    @Override
    public void initView() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_course_desc;
    }
}
