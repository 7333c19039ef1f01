/*
 * Looks up the four text views of an AuthenticationActivity under a root view, writes them into
 * its fields, and wires both action texts to one click handler. The constructor must run after the
 * activity's layout is set, since every lookup is required and fails when an id is absent. unbind
 * reverses the work: it clears the fields, detaches both listeners and can run only once per
 * binding.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

/**
 * Binds the status texts of AuthenticationActivity; both action buttons call onViewClicked.
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats null here as the sign of a second call.
   */
  private AuthenticationActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvStudentActionView;

  private View tvTeacherActionView;

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.tvStudentStatus = Utils.findRequiredViewAsType(source, R.id.tvStudentStatus, "field 'tvStudentStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStudentAction, "field 'tvStudentAction' and method 'onViewClicked'");
    target.tvStudentAction = Utils.castView(view, R.id.tvStudentAction, "field 'tvStudentAction'", TextView.class);
    tvStudentActionView = view;
    // The debouncing listener drops a tap that arrives before an earlier one is handled; the
    // clicked view is passed on so onViewClicked can tell the student and teacher buttons apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeacherStatus = Utils.findRequiredViewAsType(source, R.id.tvTeacherStatus, "field 'tvTeacherStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTeacherAction, "field 'tvTeacherAction' and method 'onViewClicked'");
    target.tvTeacherAction = Utils.castView(view, R.id.tvTeacherAction, "field 'tvTeacherAction'", TextView.class);
    tvTeacherActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStudentStatus = null;
    target.tvStudentAction = null;
    target.tvTeacherStatus = null;
    target.tvTeacherAction = null;

    tvStudentActionView.setOnClickListener(null);
    tvStudentActionView = null;
    tvTeacherActionView.setOnClickListener(null);
    tvTeacherActionView = null;
  }
}
