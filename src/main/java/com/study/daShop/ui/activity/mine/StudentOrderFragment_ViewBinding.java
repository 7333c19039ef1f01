/*
 * Wires a StudentOrderFragment's refresh layout, list and empty view from a given root view into
 * the fragment's fields, and clears them again on unbind. Each lookup throws at once if its id is
 * missing or the view has the wrong type.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.EmptyView;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

public class StudentOrderFragment_ViewBinding implements Unbinder {
  private StudentOrderFragment target;

  @UiThread
  public StudentOrderFragment_ViewBinding(final StudentOrderFragment target, View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentOrderFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rvContent = null;
    target.emptyView = null;
  }
}
