/*
 * Static item for a custom course's teacher list: every constructor chains to the three-argument
 * one, which inflates layout_custom_course_detail_teacher_item into this FrameLayout.
 */
package com.study.daShop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.study.daShop.R;

public class CustomCourseDetailTeacherItemView extends FrameLayout {

    public CustomCourseDetailTeacherItemView(@NonNull Context context) {
        this(context, null);
    }

    public CustomCourseDetailTeacherItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCourseDetailTeacherItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root, the layout's views are attached at once; the class keeps no
        // references, so nothing here changes the item's content after inflation.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_course_detail_teacher_item, this);
    }
}
