/*
 * Fills the seven TextViewItemLayout row fields of a CourseAuditDetailActivity by id from a root
 * view, and clears them again in unbind. Every lookup is required, so a layout missing any of the
 * ids fails in the constructor rather than later, when the activity writes to a row. No click
 * listeners are attached here, so unbind only resets the fields and the stored target.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TextViewItemLayout;

public class CourseAuditDetailActivity_ViewBinding implements Unbinder {
  private CourseAuditDetailActivity target;

  @UiThread
  public CourseAuditDetailActivity_ViewBinding(CourseAuditDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseAuditDetailActivity_ViewBinding(CourseAuditDetailActivity target, View source) {
    this.target = target;

    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextViewItemLayout.class);
    target.tvAuditNo = Utils.findRequiredViewAsType(source, R.id.tvAuditNo, "field 'tvAuditNo'", TextViewItemLayout.class);
    target.tvCourseNo = Utils.findRequiredViewAsType(source, R.id.tvCourseNo, "field 'tvCourseNo'", TextViewItemLayout.class);
    target.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tvAuditTime, "field 'tvAuditTime'", TextViewItemLayout.class);
    target.tvAuditResult = Utils.findRequiredViewAsType(source, R.id.tvAuditResult, "field 'tvAuditResult'", TextViewItemLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextViewItemLayout.class);
    target.tvSuggestion = Utils.findRequiredViewAsType(source, R.id.tvSuggestion, "field 'tvSuggestion'", TextViewItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAuditDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvAuditNo = null;
    target.tvCourseNo = null;
    target.tvAuditTime = null;
    target.tvAuditResult = null;
    target.tvReason = null;
    target.tvSuggestion = null;
  }
}
