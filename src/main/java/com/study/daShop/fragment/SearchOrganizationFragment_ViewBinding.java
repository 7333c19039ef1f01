/*
 * Connects SearchOrganizationFragment's four view fields to the views with matching ids under a
 * given root view, and nulls those fields again on unbind.
 */
package com.study.daShop.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;
import com.study.daShop.view.EmptyView;
import com.study.daShop.view.SearchOrganizationTypeView;
import com.study.daShop.R;

public class SearchOrganizationFragment_ViewBinding implements Unbinder {
  private SearchOrganizationFragment target;

  @UiThread
  public SearchOrganizationFragment_ViewBinding(final SearchOrganizationFragment target, View source) {
    this.target = target;

    target.searchOrganizationTypeView = Utils.findRequiredViewAsType(source, R.id.search_organization_type_view, "field 'searchOrganizationTypeView'", SearchOrganizationTypeView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchOrganizationFragment target = this.target;
    // The stored target is cleared before the fields, so calling unbind twice throws here instead
    // of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchOrganizationTypeView = null;
    target.refreshLayout = null;
    target.rvContent = null;
    target.emptyView = null;
  }
}
