/*
 * Binds the seven view fields of ApplyDropCourseActivity from a source view and gives the reason
 * field and the submit button click listeners that forward to onViewClicked. The one-argument
 * constructor searches the window's decor view. unbind nulls the fields and then detaches both
 * listeners through references kept in this binding.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.UploadView;

public class ApplyDropCourseActivity_ViewBinding implements Unbinder {
  private ApplyDropCourseActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's fields have been nulled.
   */
  private View tvRefundReasonView;

  private View tvSubmitView;

  @UiThread
  public ApplyDropCourseActivity_ViewBinding(ApplyDropCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDropCourseActivity_ViewBinding(final ApplyDropCourseActivity target, View source) {
    this.target = target;

    View view;
    target.courseView = Utils.findRequiredViewAsType(source, R.id.courseView, "field 'courseView'", CourseView.class);
    // Found and cast separately because this view is both stored in the activity and kept here for
    // its listener; the description names the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tvRefundReason, "field 'tvRefundReason' and method 'onViewClicked'");
    target.tvRefundReason = Utils.castView(view, R.id.tvRefundReason, "field 'tvRefundReason'", TextView.class);
    tvRefundReasonView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, which
    // keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only read or changed by the activity, so they get no listener.
    target.rvRefundReason = Utils.findRequiredViewAsType(source, R.id.rvRefundReason, "field 'rvRefundReason'", RecyclerView.class);
    target.etRefundClassHour = Utils.findRequiredViewAsType(source, R.id.etRefundClassHour, "field 'etRefundClassHour'", EditText.class);
    target.etRefundExplain = Utils.findRequiredViewAsType(source, R.id.etRefundExplain, "field 'etRefundExplain'", EditText.class);
    target.uploadProof = Utils.findRequiredViewAsType(source, R.id.uploadProof, "field 'uploadProof'", UploadView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyDropCourseActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseView = null;
    target.tvRefundReason = null;
    target.rvRefundReason = null;
    target.etRefundClassHour = null;
    target.etRefundExplain = null;
    target.uploadProof = null;
    target.tvSubmit = null;

    // Detached through the kept references, because the activity's fields are already null here.
    tvRefundReasonView.setOnClickListener(null);
    tvRefundReasonView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
