/*
 * Binds ActManagerFragment's annotated views with Butter Knife. The constructor finds the refresh
 * layout, recycler view and empty view in the inflated layout and assigns them to the fragment;
 * unbind sets them back to null. No click listeners are bound.
 */
package com.study.daShop.fragment.teacher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.EmptyView;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

public class ActManagerFragment_ViewBinding implements Unbinder {
  private ActManagerFragment target;

  public ActManagerFragment_ViewBinding(ActManagerFragment target, View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    ActManagerFragment target = this.target;
    // Clearing target before the fields lets a repeated unbind be detected and fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rvContent = null;
    target.emptyView = null;
  }
}
