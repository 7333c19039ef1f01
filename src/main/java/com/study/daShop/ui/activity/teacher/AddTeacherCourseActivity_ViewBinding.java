/*
 * Connects an AddTeacherCourseActivity to its layout. The constructor looks up each required view
 * under a root view, stores typed references in the activity's fields, and attaches debounced
 * click listeners. Every listener forwards to the activity's single onViewClicked(View), which
 * must tell the clicks apart by view id. Views that carry a listener are also held here so that
 * unbind can detach them. The constructor runs first and unbind runs once; a second unbind throws.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TopTitleView;

public class AddTeacherCourseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private AddTeacherCourseActivity target;

  /**
   * Held only so unbind can remove the click listener. tvApplyCategoryView and tvNextStepView have
   * no matching activity field, so these holders are their only reference.
   */
  private View tvClassAreaView;

  private View tvCourseCategoryView;

  private View tvApplyCategoryView;

  private View tvCourseTypeView;

  private View tvStudentVisitView;

  private View tvTeacherVisitView;

  private View tvClassAddressView;

  private View tvCourseTimeView;

  private View tvNextStepView;

  public AddTeacherCourseActivity_ViewBinding(AddTeacherCourseActivity target) {
    // Uses the window's decor view as the search root. The activity's content view must already be
    // set, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddTeacherCourseActivity_ViewBinding(final AddTeacherCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the quoted field when the
    // id is absent or the view has another class. A layout change that drops or retypes a view
    // therefore fails here instead of later as a null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TopTitleView.class);
    target.etCourseName = Utils.findRequiredViewAsType(source, R.id.etCourseName, "field 'etCourseName'", EditText.class);
    // findRequiredView and castView are split so the same untyped view can take the click
    // listener. The description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tvClassArea, "field 'tvClassArea' and method 'onViewClicked'");
    target.tvClassArea = Utils.castView(view, R.id.tvClassArea, "field 'tvClassArea'", TextView.class);
    tvClassAreaView = view;
    // The listener captures the constructor's final target, so it keeps the activity reachable
    // until unbind detaches it. DebouncingOnClickListener drops a click that arrives before the
    // main thread has released the previous debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCourseCategory, "field 'tvCourseCategory' and method 'onViewClicked'");
    target.tvCourseCategory = Utils.castView(view, R.id.tvCourseCategory, "field 'tvCourseCategory'", TextView.class);
    tvCourseCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvApplyCategory is bound for clicks only, with no activity field. The activity reaches it
    // only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvApplyCategory, "method 'onViewClicked'");
    tvApplyCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCourseType, "field 'tvCourseType' and method 'onViewClicked'");
    target.tvCourseType = Utils.castView(view, R.id.tvCourseType, "field 'tvCourseType'", TextView.class);
    tvCourseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStudentVisit, "field 'tvStudentVisit' and method 'onViewClicked'");
    target.tvStudentVisit = Utils.castView(view, R.id.tvStudentVisit, "field 'tvStudentVisit'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tvClassAddress, "field 'tvClassAddress' and method 'onViewClicked'");
    target.tvClassAddress = Utils.castView(view, R.id.tvClassAddress, "field 'tvClassAddress'", TextView.class);
    tvClassAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCourseTime, "field 'tvCourseTime' and method 'onViewClicked'");
    target.tvCourseTime = Utils.castView(view, R.id.tvCourseTime, "field 'tvCourseTime'", TextView.class);
    tvCourseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four inputs carry no listener, so they need no holder; unbind only nulls them on the
    // activity.
    target.etTotalClassHour = Utils.findRequiredViewAsType(source, R.id.etTotalClassHour, "field 'etTotalClassHour'", EditText.class);
    target.etCoursePersonNum = Utils.findRequiredViewAsType(source, R.id.etCoursePersonNum, "field 'etCoursePersonNum'", EditText.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.etUnitPrice, "field 'etUnitPrice'", EditText.class);
    target.etBrightSpot = Utils.findRequiredViewAsType(source, R.id.etBrightSpot, "field 'etBrightSpot'", EditText.class);
    // Like tvApplyCategory, the next-step button gets a click binding and no field.
    view = Utils.findRequiredView(source, R.id.tvNextStep, "method 'onViewClicked'");
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddTeacherCourseActivity target = this.target;
    // The target is cleared right after this check, so any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etCourseName = null;
    target.tvClassArea = null;
    target.tvCourseCategory = null;
    target.tvCourseType = null;
    target.tvStudentVisit = null;
    target.tvTeacherVisit = null;
    target.tvClassAddress = null;
    target.tvCourseTime = null;
    target.etTotalClassHour = null;
    target.etCoursePersonNum = null;
    target.etUnitPrice = null;
    target.etBrightSpot = null;

    // Each listener refers to the activity, so listeners are removed from the views themselves.
    // Without this, the views would keep the activity alive after unbind.
    tvClassAreaView.setOnClickListener(null);
    tvClassAreaView = null;
    tvCourseCategoryView.setOnClickListener(null);
    tvCourseCategoryView = null;
    tvApplyCategoryView.setOnClickListener(null);
    tvApplyCategoryView = null;
    tvCourseTypeView.setOnClickListener(null);
    tvCourseTypeView = null;
    tvStudentVisitView.setOnClickListener(null);
    tvStudentVisitView = null;
    tvTeacherVisitView.setOnClickListener(null);
    tvTeacherVisitView = null;
    tvClassAddressView.setOnClickListener(null);
    tvClassAddressView = null;
    tvCourseTimeView.setOnClickListener(null);
    tvCourseTimeView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
