/*
 * Binds the rvContent list of TeacherOrderByStudentEvaluationActivity through ButterKnife and
 * clears it again in unbind. No click listeners are involved.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class TeacherOrderByStudentEvaluationActivity_ViewBinding implements Unbinder {
  private TeacherOrderByStudentEvaluationActivity target;

  public TeacherOrderByStudentEvaluationActivity_ViewBinding(
      TeacherOrderByStudentEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherOrderByStudentEvaluationActivity_ViewBinding(
      TeacherOrderByStudentEvaluationActivity target, View source) {
    this.target = target;

    // Throws at bind time if rvContent is missing from the layout or is not a RecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherOrderByStudentEvaluationActivity target = this.target;
    // The first call nulls target, so calling unbind again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
