/*
 * Hosts TeacherCustomCourseDetailFragment in the flContainer frame for the course id that start
 * places in the intent.
 */
package com.study.daShop.ui.activity.teacher;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.study.daShop.R;
import com.study.daShop.fragment.teacher.TeacherCustomCourseDetailFragment;
import com.study.daShop.ui.DefActivity;

public class TeacherCustomCourseDetailActivity extends DefActivity {

    public static final String COURSE_ID = "courseId";
    @BindView(R.id.flContainer)
    FrameLayout flContainer;
    private long courseId;


    @Override
    public int getLayout() {
        return R.layout.activity_teacher_custom_course_detail;
    }

    public static void start(Activity activity, long courseId) {
        Intent intent = new Intent(activity, TeacherCustomCourseDetailActivity.class);
        intent.putExtra(COURSE_ID, courseId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        // When the extra is absent, -1 is handed on to the fragment unchanged.
        courseId = getIntent().getLongExtra(COURSE_ID, -1);
        // After recreation the fragment manager restores the existing fragment into the container.
        // Adding only when it is empty keeps a second copy from being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.flContainer) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, TeacherCustomCourseDetailFragment.newInstance(courseId)).commit();
        }
    }
}
