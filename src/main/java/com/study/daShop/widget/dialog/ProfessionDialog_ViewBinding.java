/*
 * Finds the three option views and the cancel view in source by id, each one required. Each gets a
 * debouncing click listener that forwards the tapped view to target.onViewClicked. Unlike the
 * password dialog's binding, no field of the dialog is assigned. Only the views are kept, so
 * unbind can detach them.
 */
package com.study.daShop.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

/**
 * Wires every option and cancel of ProfessionDialog to onViewClicked.
 */
public class ProfessionDialog_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also marks the binding as cleared.
   */
  private ProfessionDialog target;

  private View tvTeacherView;

  private View tvStudentView;

  private View tvOtherView;

  private View tvCancelView;

  public ProfessionDialog_ViewBinding(final ProfessionDialog target, View source) {
    this.target = target;

    // One local is reused for all four lookups, so each view is also copied into its own field
    // before the local is overwritten.
    View view;
    // findRequiredView throws, with this description, if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tvTeacher, "method 'onViewClicked'");
    tvTeacherView = view;
    // The debouncing listener drops quick repeat taps, so one option is not reported twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStudent, "method 'onViewClicked'");
    tvStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOther, "method 'onViewClicked'");
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfessionDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Listeners are removed before the references are dropped, so the views no longer call into a
    // cleared dialog.
    tvTeacherView.setOnClickListener(null);
    tvTeacherView = null;
    tvStudentView.setOnClickListener(null);
    tvStudentView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
