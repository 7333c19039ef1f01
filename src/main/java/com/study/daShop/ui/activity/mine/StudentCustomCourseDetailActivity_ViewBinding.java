/*
 * Binds the custom course detail screen's views to the activity's fields and routes both bottom
 * buttons to its onViewClick. The two-argument constructor looks up each view by id in the given
 * root, and unbind clears those fields and the click listeners so the activity's views are no
 * longer referenced.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class StudentCustomCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set during binding and cleared by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private StudentCustomCourseDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View tvLeftBtnView;

  private View tvRightBtnView;

  @UiThread
  public StudentCustomCourseDetailActivity_ViewBinding(StudentCustomCourseDetailActivity target) {
    // With no root given, the activity's window decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentCustomCourseDetailActivity_ViewBinding(final StudentCustomCourseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.tvLeftBtn, "field 'tvLeftBtn' and method 'onViewClick'");
    target.tvLeftBtn = Utils.castView(view, R.id.tvLeftBtn, "field 'tvLeftBtn'", TextView.class);
    tvLeftBtnView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so one tap cannot run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRightBtn, "field 'tvRightBtn' and method 'onViewClick'");
    target.tvRightBtn = Utils.castView(view, R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The bottom bar is bound last; it is only used to hide the buttons for statuses other than 1
    // and 2.
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.llBottomBtn, "field 'llBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentCustomCourseDetailActivity target = this.target;
    // A second unbind fails fast instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvLeftBtn = null;
    target.tvRightBtn = null;
    target.llBottomBtn = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach the
    // detached activity.
    tvLeftBtnView.setOnClickListener(null);
    tvLeftBtnView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
  }
}
