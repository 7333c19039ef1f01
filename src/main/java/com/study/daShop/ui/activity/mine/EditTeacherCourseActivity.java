/*
 * Reuses the add-course screen for editing: it opens with a course id, retitles the page and asks
 * the view model to load that course's details.
 */
package com.study.daShop.ui.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.study.daShop.ui.activity.teacher.AddTeacherCourseActivity;

public class EditTeacherCourseActivity extends AddTeacherCourseActivity {

    private long courseId;

    /**
     * The id travels under the extra key "ID", which initView reads back.
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent(context, EditTeacherCourseActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setTextTitle("编辑课程");
        // -1 is used when the extra is absent.
        courseId = getIntent().getLongExtra("ID", -1);
        getViewModel().getCourseDetail(courseId);
    }

}
