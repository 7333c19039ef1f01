/*
 * Connects a CreateOrEditActActivity to its layout. The constructor finds each view by id, stores
 * it in the activity's package-visible fields, and points the start-time, end-time, course and
 * submit views at the activity's single onViewClicked handler. unbind undoes all of this and may
 * run only once. Clicks pass through ButterKnife's DebouncingOnClickListener, which ignores rapid
 * repeat clicks.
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

public class CreateOrEditActActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; null means the bindings were already cleared.
   */
  private CreateOrEditActActivity target;

  /**
   * Each of these view fields holds a clicked view so unbind can remove its listener, apart from
   * the activity field that unbind nulls.
   */
  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvCourseView;

  /**
   * tvSubmit has no field in the activity, so this reference is the only way unbind can reach its
   * listener.
   */
  private View tvSubmitView;

  /**
   * Searches the window's decor view, so every id is looked up across the whole activity layout;
   * the content view must already be set.
   */
  public CreateOrEditActActivity_ViewBinding(CreateOrEditActActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw, naming the field or method, when an id is
   * missing. A layout that drops one of these ids therefore fails at bind time.
   */
  public CreateOrEditActActivity_ViewBinding(final CreateOrEditActActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTitleView.class);
    target.etActivityName = Utils.findRequiredViewAsType(source, R.id.etActivityName, "field 'etActivityName'", EditText.class);
    target.etReturnRate = Utils.findRequiredViewAsType(source, R.id.etReturnRate, "field 'etReturnRate'", EditText.class);
    target.etFullGroupNum = Utils.findRequiredViewAsType(source, R.id.etFullGroupNum, "field 'etFullGroupNum'", EditText.class);
    // Each of the three time and course views is both a field and a click target, so it is found
    // once, cast to TextView and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    // All four listeners call the same onViewClicked, which has to tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCourse, "field 'tvCourse' and method 'onViewClicked'");
    target.tvCourse = Utils.castView(view, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    tvCourseView = view;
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
  public void unbind() {
    CreateOrEditActActivity target = this.target;
    // A second unbind throws instead of running again, because the listener fields below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.etActivityName = null;
    target.etReturnRate = null;
    target.etFullGroupNum = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCourse = null;

    // Clearing the listeners means the views no longer hold anonymous listeners that point back to
    // the activity.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
