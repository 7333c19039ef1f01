/*
 * Binds StudentOrderConfirmActivity's views and click handlers for ButterKnife. The constructor
 * finds each view by id under the source view, casts it to the field's type and stores it on the
 * activity. Each click handler is wrapped in a DebouncingOnClickListener. Views that carry a
 * handler are also kept in private fields so unbind can detach their listeners. unbind clears the
 * activity's view fields and those listeners, and calling it a second time throws.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TextViewItemLayout;

public class StudentOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private StudentOrderConfirmActivity target;

  private View tvStudentVisitView;

  private View tvTeacherVisitView;

  private View llClassAreaView;

  private View tvSelectTimeView;

  private View btnPayView;

  @UiThread
  public StudentOrderConfirmActivity_ViewBinding(StudentOrderConfirmActivity target) {
    // The window's decor view is used as the root, so the lookup covers the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentOrderConfirmActivity_ViewBinding(final StudentOrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with a message naming the field when the id is absent or the view
    // has a different type.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.tvClassDuration = Utils.findRequiredViewAsType(source, R.id.tvClassDuration, "field 'tvClassDuration'", TextView.class);
    // Both visit views forward to selectTeachingMethods with the clicked view, which the activity
    // compares to tell them apart.
    view = Utils.findRequiredView(source, R.id.tvStudentVisit, "field 'tvStudentVisit' and method 'selectTeachingMethods'");
    target.tvStudentVisit = Utils.castView(view, R.id.tvStudentVisit, "field 'tvStudentVisit'", TextView.class);
    tvStudentVisitView = view;
    // The debouncing listener ignores further clicks on bound views until the main thread has run
    // once after a handled click, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTeachingMethods(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTeacherVisit, "field 'tvTeacherVisit' and method 'selectTeachingMethods'");
    target.tvTeacherVisit = Utils.castView(view, R.id.tvTeacherVisit, "field 'tvTeacherVisit'", TextView.class);
    tvTeacherVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTeachingMethods(p0);
      }
    });
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.etStudentName, "field 'etStudentName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvSelectClassArea = Utils.findRequiredViewAsType(source, R.id.tvSelectClassArea, "field 'tvSelectClassArea'", TextView.class);
    target.llIntentClassTime = Utils.findRequiredViewAsType(source, R.id.llIntentClassTime, "field 'llIntentClassTime'", LinearLayout.class);
    target.tvEachCoursePrice = Utils.findRequiredViewAsType(source, R.id.tvEachCoursePrice, "field 'tvEachCoursePrice'", TextViewItemLayout.class);
    target.tvAllClassHour = Utils.findRequiredViewAsType(source, R.id.tvAllClassHour, "field 'tvAllClassHour'", TextViewItemLayout.class);
    target.tvAllClassPrice = Utils.findRequiredViewAsType(source, R.id.tvAllClassPrice, "field 'tvAllClassPrice'", TextViewItemLayout.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tvFinalPrice, "field 'tvFinalPrice'", TextView.class);
    // llClassArea, tvSelectTime and btnPay have no activity field. Each is looked up only to
    // attach its handler.
    view = Utils.findRequiredView(source, R.id.llClassArea, "method 'toSelectLocation'");
    llClassAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelectTime, "method 'toSelectTime'");
    tvSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'toPay'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentOrderConfirmActivity target = this.target;
    // Each binding can be unbound once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.tvCourseName = null;
    target.tvClassDuration = null;
    target.tvStudentVisit = null;
    target.tvTeacherVisit = null;
    target.etStudentName = null;
    target.etPhone = null;
    target.tvSelectClassArea = null;
    target.llIntentClassTime = null;
    target.tvEachCoursePrice = null;
    target.tvAllClassHour = null;
    target.tvAllClassPrice = null;
    target.tvFinalPrice = null;

    // Removing the listeners drops the anonymous handlers that hold a reference to the activity.
    tvStudentVisitView.setOnClickListener(null);
    tvStudentVisitView = null;
    tvTeacherVisitView.setOnClickListener(null);
    tvTeacherVisitView = null;
    llClassAreaView.setOnClickListener(null);
    llClassAreaView = null;
    tvSelectTimeView.setOnClickListener(null);
    tvSelectTimeView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
