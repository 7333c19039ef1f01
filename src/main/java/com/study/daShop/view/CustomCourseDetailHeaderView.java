/*
 * Static header for a custom course's detail page: every constructor chains to the three-argument
 * one, which inflates layout_custom_course_detail_header_view into this FrameLayout.
 */
package com.study.daShop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.study.daShop.R;

public class CustomCourseDetailHeaderView extends FrameLayout {

    public CustomCourseDetailHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public CustomCourseDetailHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCourseDetailHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root, the layout's views become children directly; the header has no fields
        // or setters, so its content comes only from the layout.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_course_detail_header_view, this);
    }

}
