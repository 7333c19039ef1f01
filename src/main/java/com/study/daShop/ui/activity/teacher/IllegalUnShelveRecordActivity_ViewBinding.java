/*
 * Binds IllegalUnShelveRecordActivity's refresh layout, list and empty view from its layout,
 * throwing if any id is missing or the view has the wrong type. There are no click handlers, so
 * unbind only nulls the fields. The target field doubles as the guard that makes a second unbind
 * throw.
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
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

// Generated code from Butter Knife. Do not modify!
public class IllegalUnShelveRecordActivity_ViewBinding implements Unbinder {
  private IllegalUnShelveRecordActivity target;

  @UiThread
  public IllegalUnShelveRecordActivity_ViewBinding(IllegalUnShelveRecordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IllegalUnShelveRecordActivity_ViewBinding(IllegalUnShelveRecordActivity target,
      View source) {
    this.target = target;

    // The field named pull is bound to the refreshLayout id.
    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IllegalUnShelveRecordActivity target = this.target;
    // A repeated unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rvContent = null;
    target.emptyView = null;
  }
}
