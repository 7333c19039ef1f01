/*
 * Binds the recycler view field of ShowSelectUpClassTimeListActivity from a root view and nulls
 * that field again on unbind, which may run only once.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class ShowSelectUpClassTimeListActivity_ViewBinding implements Unbinder {
  private ShowSelectUpClassTimeListActivity target;

  public ShowSelectUpClassTimeListActivity_ViewBinding(ShowSelectUpClassTimeListActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShowSelectUpClassTimeListActivity_ViewBinding(ShowSelectUpClassTimeListActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowSelectUpClassTimeListActivity target = this.target;
    // Clearing target makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
