/*
 * Binds the views of CourseOrderConfirmActivity's layout to the activity's fields and sends their
 * clicks to its methods, using Butter Knife's Utils lookups and DebouncingOnClickListener. The
 * constructor must run after the layout is set; each required lookup throws if its id is missing
 * or the view has another type. Eight click targets are kept in private fields so that unbind can
 * detach their listeners. unbind then nulls every bound field, and a second call throws.
 */
package com.study.daShop.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TextViewItemLayout;

public class CourseOrderConfirmActivity_ViewBinding implements Unbinder {
  private CourseOrderConfirmActivity target;

  /**
   * These view fields exist only so unbind can remove click listeners; btnPay, tvAddScore,
   * btnShowDetail, btnTime and tvSelect are never stored on the target.
   */
  private View tvStudentVisitView;

  private View llClassAreaView;

  private View tvTeacherVisitView;

  private View btnPayView;

  private View tvAddScoreView;

  private View btnShowDetailView;

  private View btnTimeView;

  private View tvSelectView;

  @UiThread
  public CourseOrderConfirmActivity_ViewBinding(CourseOrderConfirmActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOrderConfirmActivity_ViewBinding(final CourseOrderConfirmActivity target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a field and a click listener, or only a
    // listener.
    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.tvClassDuration = Utils.findRequiredViewAsType(source, R.id.tvClassDuration, "field 'tvClassDuration'", TextView.class);
    // The description names both the field and the method, so the exception for a missing view
    // says what depended on it.
    view = Utils.findRequiredView(source, R.id.tvStudentVisit, "field 'tvStudentVisit' and method 'selectTeachingMethods'");
    target.tvStudentVisit = Utils.castView(view, R.id.tvStudentVisit, "field 'tvStudentVisit'", TextView.class);
    tvStudentVisitView = view;
    // Debouncing ignores a click that follows another debounced click too closely, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so selectTeachingMethods can tell tvStudentVisit from
        // tvTeacherVisit, which shares this handler.
        target.selectTeachingMethods(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClassArea, "field 'llClassArea' and method 'toSelectLocation'");
    target.llClassArea = Utils.castView(view, R.id.llClassArea, "field 'llClassArea'", LinearLayout.class);
    llClassAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toSelectLocation takes no argument, so the clicked view is dropped.
        target.toSelectLocation();
      }
    });
    target.etStudentName = Utils.findRequiredViewAsType(source, R.id.etStudentName, "field 'etStudentName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvEachCoursePrice = Utils.findRequiredViewAsType(source, R.id.tvEachCoursePrice, "field 'tvEachCoursePrice'", TextViewItemLayout.class);
    target.tvAllClassHour = Utils.findRequiredViewAsType(source, R.id.tvAllClassHour, "field 'tvAllClassHour'", TextViewItemLayout.class);
    target.tvAllClassPrice = Utils.findRequiredViewAsType(source, R.id.tvAllClassPrice, "field 'tvAllClassPrice'", TextViewItemLayout.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tvFinalPrice, "field 'tvFinalPrice'", TextView.class);
    target.tvSelectClassArea = Utils.findRequiredViewAsType(source, R.id.tvSelectClassArea, "field 'tvSelectClassArea'", TextView.class);
    target.llIntentClassTime = Utils.findRequiredViewAsType(source, R.id.llIntentClassTime, "field 'llIntentClassTime'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.layoutSelectTimeAction = Utils.findRequiredViewAsType(source, R.id.layout_select_time_action, "field 'layoutSelectTimeAction'", LinearLayout.class);
    // Second view bound to selectTeachingMethods; both teaching-method options reach the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tvTeacherVisit, "field 'tvTeacherVisit' and method 'selectTeachingMethods'");
    target.tvTeacherVisit = Utils.castView(view, R.id.tvTeacherVisit, "field 'tvTeacherVisit'", TextView.class);
    tvTeacherVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTeachingMethods(p0);
      }
    });
    target.tvIntendedClassTimeTitle = Utils.findRequiredViewAsType(source, R.id.tvIntendedClassTimeTitle, "field 'tvIntendedClassTimeTitle'", TextView.class);
    // btnPay needs only a listener, so it is looked up with a method description and no field is
    // set on the target.
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'toPay'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
    // Clicks on tvAddScore call addTime.
    view = Utils.findRequiredView(source, R.id.tvAddScore, "method 'addTime'");
    tvAddScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnShowDetail, "method 'showAllTimeAction'");
    btnShowDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllTimeAction(p0);
      }
    });
    // btnTime and tvSelect both call textEditSelectTime with the clicked view, which lets the
    // handler tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.btnTime, "method 'textEditSelectTime'");
    btnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textEditSelectTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelect, "method 'textEditSelectTime'");
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textEditSelectTime(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOrderConfirmActivity target = this.target;
    // Reading target into a local and then clearing this.target makes a repeat call fail fast
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.ivCover = null;
    target.tvCourseName = null;
    target.tvClassDuration = null;
    target.tvStudentVisit = null;
    target.llClassArea = null;
    target.etStudentName = null;
    target.etPhone = null;
    target.tvEachCoursePrice = null;
    target.tvAllClassHour = null;
    target.tvAllClassPrice = null;
    target.tvFinalPrice = null;
    target.tvSelectClassArea = null;
    target.llIntentClassTime = null;
    target.llTime = null;
    target.layoutSelectTimeAction = null;
    target.tvTeacherVisit = null;
    target.tvIntendedClassTimeTitle = null;

    // Listeners are removed before each view reference is dropped, because those anonymous
    // listeners hold target and would keep calling it otherwise.
    tvStudentVisitView.setOnClickListener(null);
    tvStudentVisitView = null;
    llClassAreaView.setOnClickListener(null);
    llClassAreaView = null;
    tvTeacherVisitView.setOnClickListener(null);
    tvTeacherVisitView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    tvAddScoreView.setOnClickListener(null);
    tvAddScoreView = null;
    btnShowDetailView.setOnClickListener(null);
    btnShowDetailView = null;
    btnTimeView.setOnClickListener(null);
    btnTimeView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
