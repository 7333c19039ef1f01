/*
 * Looks up the refresh layout, list and empty view in the inflated layout and assigns them to the
 * fragment's bound fields; unbind clears the same three fields. The refresh layout's id is
 * refreshLayout while the field is named pull.
 */
package com.study.daShop.fragment.teacher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;
import com.study.daShop.R;
import com.study.daShop.view.EmptyView;

public class GroupBuyingOrderFragment_ViewBinding implements Unbinder {
  private GroupBuyingOrderFragment target;

  public GroupBuyingOrderFragment_ViewBinding(final GroupBuyingOrderFragment target, View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    GroupBuyingOrderFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rvContent = null;
    target.emptyView = null;
  }
}
