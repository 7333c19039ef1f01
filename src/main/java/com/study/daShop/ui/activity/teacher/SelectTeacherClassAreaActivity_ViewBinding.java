/*
 * Binds SelectTeacherClassAreaActivity's views under a root. tvClassArea is stored in the
 * activity's field, and clicks on both tvClassArea and tvConfirm go to onViewClicked through
 * debouncing listeners. unbind clears the field, the listeners and the held views, and may run
 * only once per binding.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class SelectTeacherClassAreaActivity_ViewBinding implements Unbinder {
  private SelectTeacherClassAreaActivity target;

  private View tvClassAreaView;

  private View tvConfirmView;

  public SelectTeacherClassAreaActivity_ViewBinding(SelectTeacherClassAreaActivity target) {
    // The window's decor view is used as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectTeacherClassAreaActivity_ViewBinding(final SelectTeacherClassAreaActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The message names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.tvClassArea, "field 'tvClassArea' and method 'onViewClicked'");
    target.tvClassArea = Utils.castView(view, R.id.tvClassArea, "field 'tvClassArea'", TextView.class);
    tvClassAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvConfirm gets only a click listener and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTeacherClassAreaActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassArea = null;

    tvClassAreaView.setOnClickListener(null);
    tvClassAreaView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
