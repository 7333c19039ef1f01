/*
 * Binds the single flContainer frame of TeacherCustomCourseDetailActivity through ButterKnife and
 * clears it in unbind. No listeners are attached, so unbind only nulls the field.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class TeacherCustomCourseDetailActivity_ViewBinding implements Unbinder {
  private TeacherCustomCourseDetailActivity target;

  public TeacherCustomCourseDetailActivity_ViewBinding(TeacherCustomCourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherCustomCourseDetailActivity_ViewBinding(TeacherCustomCourseDetailActivity target,
      View source) {
    this.target = target;

    // Throws at bind time if the layout lacks flContainer or declares it as something other than a
    // FrameLayout.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TeacherCustomCourseDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
