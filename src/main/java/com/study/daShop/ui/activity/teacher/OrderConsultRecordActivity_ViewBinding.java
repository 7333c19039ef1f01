/*
 * Binds the consult record screen's list and empty view onto the activity's fields, and clears
 * them again in unbind.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.EmptyView;

public class OrderConsultRecordActivity_ViewBinding implements Unbinder {
  private OrderConsultRecordActivity target;

  @UiThread
  public OrderConsultRecordActivity_ViewBinding(OrderConsultRecordActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConsultRecordActivity_ViewBinding(OrderConsultRecordActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing from the layout or has the wrong view
    // type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConsultRecordActivity target = this.target;
    // Guards against unbinding twice: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.emptyView = null;
  }
}
