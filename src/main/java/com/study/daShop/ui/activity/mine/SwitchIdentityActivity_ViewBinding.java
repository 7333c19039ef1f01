/*
 * Looks up the two identity text views by id, stores them in the activity's fields and routes
 * clicks on both to onViewClicked. unbind reverses each of these steps.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

/**
 * Binds the two identity rows of SwitchIdentityActivity to onViewClicked.
 */
public class SwitchIdentityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which makes a second unbind throw.
   */
  private SwitchIdentityActivity target;

  /**
   * The views are kept here so unbind can still remove their listeners after it has nulled the
   * activity's fields.
   */
  private View tvStudentView;

  private View tvTeacherView;

  public SwitchIdentityActivity_ViewBinding(SwitchIdentityActivity target) {
    // With no explicit root, views are searched from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SwitchIdentityActivity_ViewBinding(final SwitchIdentityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvStudent, "field 'tvStudent' and method 'onViewClicked'");
    target.tvStudent = Utils.castView(view, R.id.tvStudent, "field 'tvStudent'", TextView.class);
    tvStudentView = view;
    // ButterKnife's debouncing listener ignores a click that comes before its reset has run on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTeacher, "field 'tvTeacher' and method 'onViewClicked'");
    target.tvTeacher = Utils.castView(view, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    tvTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwitchIdentityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStudent = null;
    target.tvTeacher = null;

    tvStudentView.setOnClickListener(null);
    tvStudentView = null;
    tvTeacherView.setOnClickListener(null);
    tvTeacherView = null;
  }
}
