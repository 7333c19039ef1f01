/*
 * Item view for a student's custom course that only inflates layout_student_custom_course_item and
 * holds it as its single child; every constructor chains to the three-argument one.
 */
package com.study.daShop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.study.daShop.R;

public class CustomCourseItemView extends FrameLayout {

  public CustomCourseItemView(@NonNull Context context) {
    this(context, null);
  }

  public CustomCourseItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomCourseItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // With a null root, the inflated view's own layout_ attributes are not applied. addView then
    // gives it this FrameLayout's default layout params.
    View item = LayoutInflater.from(context).inflate(R.layout.layout_student_custom_course_item, null);
    addView(item);
  }
}
