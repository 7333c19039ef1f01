/*
 * Connects SearchCourseFragment's four view fields to the views with matching ids inside a given
 * root view, and sets those fields back to null on unbind.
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
import com.study.daShop.view.SearchSelectTypeView;
import com.study.daShop.R;

public class SearchCourseFragment_ViewBinding implements Unbinder {
  private SearchCourseFragment target;

  @UiThread
  public SearchCourseFragment_ViewBinding(final SearchCourseFragment target, View source) {
    this.target = target;

    target.searchSelectTypeView = Utils.findRequiredViewAsType(source, R.id.search_select_type_view, "field 'searchSelectTypeView'", SearchSelectTypeView.class);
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
    SearchCourseFragment target = this.target;
    // The target is dropped before the fields are nulled, so a second unbind call hits this
    // exception rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchSelectTypeView = null;
    target.refreshLayout = null;
    target.rvContent = null;
    target.emptyView = null;
  }
}
