/*
 * Connects a SetFreeTimeForCourseActivity to its layout. It fills the title and the date view, and
 * sends clicks on tvClearDay and tvSave to the shared onViewClicked. unbind nulls both fields,
 * detaches both listeners, and throws if it is called twice.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.SelectDateView;
import com.study.daShop.view.TopTitleView;

public class SetFreeTimeForCourseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind uses this to detect the repeat.
   */
  private SetFreeTimeForCourseActivity target;

  /**
   * Kept because tvClearDay has no activity field, so unbind can reach its listener only through
   * this reference.
   */
  private View tvClearDayView;

  private View tvSaveView;

  public SetFreeTimeForCourseActivity_ViewBinding(SetFreeTimeForCourseActivity target) {
    // Searches the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SetFreeTimeForCourseActivity_ViewBinding(final SetFreeTimeForCourseActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTitleView.class);
    // Throws, naming the field, if the select_date_view id is missing or the view is not a
    // SelectDateView.
    target.selectDateView = Utils.findRequiredViewAsType(source, R.id.select_date_view, "field 'selectDateView'", SelectDateView.class);
    view = Utils.findRequiredView(source, R.id.tvClearDay, "method 'onViewClicked'");
    tvClearDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    tvSaveView = view;
    // Debounced like the clear-day listener, so a rapid double tap on save is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetFreeTimeForCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding cannot run unbind a second time.
    this.target = null;

    target.title = null;
    target.selectDateView = null;

    // Removing the listeners drops their references to the activity.
    tvClearDayView.setOnClickListener(null);
    tvClearDayView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
