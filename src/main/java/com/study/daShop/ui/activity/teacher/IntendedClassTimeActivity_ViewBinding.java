/*
 * Binds IntendedClassTimeActivity's list and empty view from its layout, throwing if either id is
 * missing or has the wrong type. unbind nulls both fields. The cleared target makes a second
 * unbind throw.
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

// Generated code from Butter Knife. Do not modify!
public class IntendedClassTimeActivity_ViewBinding implements Unbinder {
  private IntendedClassTimeActivity target;

  @UiThread
  public IntendedClassTimeActivity_ViewBinding(IntendedClassTimeActivity target) {
    // Searches the window's decor view, so this only works after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntendedClassTimeActivity_ViewBinding(IntendedClassTimeActivity target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntendedClassTimeActivity target = this.target;
    // Fails fast when bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.emptyView = null;
  }
}
