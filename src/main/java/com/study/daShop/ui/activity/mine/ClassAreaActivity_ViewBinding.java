/*
 * Binds the single RecyclerView of ClassAreaActivity and clears it again in unbind, which throws
 * on a second call.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;

/**
 * Binds the area list of ClassAreaActivity.
 */
public class ClassAreaActivity_ViewBinding implements Unbinder {
  private ClassAreaActivity target;

  public ClassAreaActivity_ViewBinding(ClassAreaActivity target) {
    // Looks the view up under the window's decor view, so the content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ClassAreaActivity_ViewBinding(ClassAreaActivity target, View source) {
    this.target = target;

    // A required, typed lookup: a missing or differently typed view fails here rather than later.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
