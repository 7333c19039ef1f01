package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class AddCustomCourseActivity_ViewBinding implements Unbinder {
  private AddCustomCourseActivity target;

  private View tvCategoryView;

  private View tvClassAreaView;

  private View tvStudentVisitView;

  private View tvTeacherVisitView;

  private View tvBothVisitView;

  private View tvClassDurationView;

  private View tvWorkdayView;

  private View tvWeekendView;

  private View tvAnyDayView;

  private View tvMorningView;

  private View tvAfternoonView;

  private View tvNightView;

  private View tvSubmitView;

  @UiThread
  public AddCustomCourseActivity_ViewBinding(AddCustomCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCustomCourseActivity_ViewBinding(final AddCustomCourseActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCategory, "field 'tvCategory' and method 'onViewClicked'");
    target.tvCategory = Utils.castView(view, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    tvCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClassArea, "field 'tvClassArea' and method 'onViewClicked'");
    target.tvClassArea = Utils.castView(view, R.id.tvClassArea, "field 'tvClassArea'", TextView.class);
    tvClassAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStudentVisit, "field 'tvStudentVisit' and method 'selectTeachingMethods'");
    target.tvStudentVisit = Utils.castView(view, R.id.tvStudentVisit, "field 'tvStudentVisit'", TextView.class);
    tvStudentVisitView = view;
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
    view = Utils.findRequiredView(source, R.id.tvBothVisit, "field 'tvBothVisit' and method 'selectTeachingMethods'");
    target.tvBothVisit = Utils.castView(view, R.id.tvBothVisit, "field 'tvBothVisit'", TextView.class);
    tvBothVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTeachingMethods(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClassDuration, "field 'tvClassDuration' and method 'onViewClicked'");
    target.tvClassDuration = Utils.castView(view, R.id.tvClassDuration, "field 'tvClassDuration'", TextView.class);
    tvClassDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTotalClassHour = Utils.findRequiredViewAsType(source, R.id.etTotalClassHour, "field 'etTotalClassHour'", EditText.class);
    target.etLowestPrice = Utils.findRequiredViewAsType(source, R.id.etLowestPrice, "field 'etLowestPrice'", EditText.class);
    target.etHighestPrice = Utils.findRequiredViewAsType(source, R.id.etHighestPrice, "field 'etHighestPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvWorkday, "field 'tvWorkday' and method 'selectIntendClassTime'");
    target.tvWorkday = Utils.castView(view, R.id.tvWorkday, "field 'tvWorkday'", TextView.class);
    tvWorkdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIntendClassTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeekend, "field 'tvWeekend' and method 'selectIntendClassTime'");
    target.tvWeekend = Utils.castView(view, R.id.tvWeekend, "field 'tvWeekend'", TextView.class);
    tvWeekendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIntendClassTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAnyDay, "field 'tvAnyDay' and method 'selectIntendClassTime'");
    target.tvAnyDay = Utils.castView(view, R.id.tvAnyDay, "field 'tvAnyDay'", TextView.class);
    tvAnyDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIntendClassTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMorning, "field 'tvMorning' and method 'selectIntendClassTimeSlot'");
    target.tvMorning = Utils.castView(view, R.id.tvMorning, "field 'tvMorning'", TextView.class);
    tvMorningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIntendClassTimeSlot(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAfternoon, "field 'tvAfternoon' and method 'selectIntendClassTimeSlot'");
    target.tvAfternoon = Utils.castView(view, R.id.tvAfternoon, "field 'tvAfternoon'", TextView.class);
    tvAfternoonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIntendClassTimeSlot(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNight, "field 'tvNight' and method 'selectIntendClassTimeSlot'");
    target.tvNight = Utils.castView(view, R.id.tvNight, "field 'tvNight'", TextView.class);
    tvNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectIntendClassTimeSlot(p0);
      }
    });
    target.etLearningLevel = Utils.findRequiredViewAsType(source, R.id.etLearningLevel, "field 'etLearningLevel'", EditText.class);
    target.etCourseExpectation = Utils.findRequiredViewAsType(source, R.id.etCourseExpectation, "field 'etCourseExpectation'", EditText.class);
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
    AddCustomCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvCategory = null;
    target.tvClassArea = null;
    target.tvStudentVisit = null;
    target.tvTeacherVisit = null;
    target.tvBothVisit = null;
    target.tvClassDuration = null;
    target.etTotalClassHour = null;
    target.etLowestPrice = null;
    target.etHighestPrice = null;
    target.tvWorkday = null;
    target.tvWeekend = null;
    target.tvAnyDay = null;
    target.tvMorning = null;
    target.tvAfternoon = null;
    target.tvNight = null;
    target.etLearningLevel = null;
    target.etCourseExpectation = null;
    target.tvSubmit = null;

    tvCategoryView.setOnClickListener(null);
    tvCategoryView = null;
    tvClassAreaView.setOnClickListener(null);
    tvClassAreaView = null;
    tvStudentVisitView.setOnClickListener(null);
    tvStudentVisitView = null;
    tvTeacherVisitView.setOnClickListener(null);
    tvTeacherVisitView = null;
    tvBothVisitView.setOnClickListener(null);
    tvBothVisitView = null;
    tvClassDurationView.setOnClickListener(null);
    tvClassDurationView = null;
    tvWorkdayView.setOnClickListener(null);
    tvWorkdayView = null;
    tvWeekendView.setOnClickListener(null);
    tvWeekendView = null;
    tvAnyDayView.setOnClickListener(null);
    tvAnyDayView = null;
    tvMorningView.setOnClickListener(null);
    tvMorningView = null;
    tvAfternoonView.setOnClickListener(null);
    tvAfternoonView = null;
    tvNightView.setOnClickListener(null);
    tvNightView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
