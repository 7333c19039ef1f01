/*
 * Connects SortCourseActivity's five view fields to views found by id and clears them again. The
 * one-argument constructor searches the activity's decor view. Each lookup is required, so a
 * layout missing one of these ids fails here rather than later. unbind may run once; a second call
 * throws IllegalStateException.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.EmptyView;
import com.study.daShop.view.TopTitleView;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

public class SortCourseActivity_ViewBinding implements Unbinder {
  private SortCourseActivity target;

  public SortCourseActivity_ViewBinding(SortCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SortCourseActivity_ViewBinding(SortCourseActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TopTitleView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    SortCourseActivity target = this.target;
    // A null target means unbind already ran, because the first call nulls it just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTip = null;
    target.rvContent = null;
    target.pull = null;
    target.emptyView = null;
  }
}
