/*
 * Finds the order screen's views, copies them into the activity's fields, and routes clicks on the
 * two method buttons, the address row and submit to onViewClicked. Every click listener is a
 * DebouncingOnClickListener, and unbind reverses all of this.
 */
package com.study.daShop.fragment.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class EditTeacherOrderActivity_ViewBinding implements Unbinder {
  private EditTeacherOrderActivity target;

  private View tvStudentVisitView;

  private View tvTeacherVisitView;

  private View llAddressView;

  private View tvSubmitView;

  /**
   * Binds the whole activity: the window's decor view is the root searched for every id.
   */
  @UiThread
  public EditTeacherOrderActivity_ViewBinding(EditTeacherOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTeacherOrderActivity_ViewBinding(final EditTeacherOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvStudentVisit, "field 'tvStudentVisit' and method 'onViewClicked'");
    target.tvStudentVisit = Utils.castView(view, R.id.tvStudentVisit, "field 'tvStudentVisit'", TextView.class);
    // Each clicked view is also kept here so unbind can remove its listener after the activity's
    // fields are nulled.
    tvStudentVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTeacherVisit, "field 'tvTeacherVisit' and method 'onViewClicked'");
    target.tvTeacherVisit = Utils.castView(view, R.id.tvTeacherVisit, "field 'tvTeacherVisit'", TextView.class);
    tvTeacherVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvClassInfo = Utils.findRequiredViewAsType(source, R.id.tvClassInfo, "field 'tvClassInfo'", TextView.class);
    target.llClassTime = Utils.findRequiredViewAsType(source, R.id.llClassTime, "field 'llClassTime'", LinearLayout.class);
    // llAddress and tvSubmit have no field on the activity; they are found only to attach the
    // click handler, and binding throws if either is missing from the layout.
    view = Utils.findRequiredView(source, R.id.llAddress, "method 'onViewClicked'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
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
    EditTeacherOrderActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was set to null on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStudentVisit = null;
    target.tvTeacherVisit = null;
    target.tvAddress = null;
    target.tvClassInfo = null;
    target.llClassTime = null;

    // Listeners are detached so these views no longer call onViewClicked on an activity whose
    // bindings are cleared.
    tvStudentVisitView.setOnClickListener(null);
    tvStudentVisitView = null;
    tvTeacherVisitView.setOnClickListener(null);
    tvTeacherVisitView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
