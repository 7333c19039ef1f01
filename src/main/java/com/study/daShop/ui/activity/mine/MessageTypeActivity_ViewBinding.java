/*
 * Binds MessageTypeActivity's four view fields (refresh layout, recycler view, title view and
 * empty view) by id and type, and nulls them on unbind. When only the activity is given, its
 * window's decor view is searched. Each lookup throws if the id is absent or the view has another
 * type.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.EmptyView;
import com.study.daShop.view.TopTitleView;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

public class MessageTypeActivity_ViewBinding implements Unbinder {
  private MessageTypeActivity target;

  public MessageTypeActivity_ViewBinding(MessageTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageTypeActivity_ViewBinding(MessageTypeActivity target, View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", TopTitleView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    MessageTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the null check above and
    // throws IllegalStateException.
    this.target = null;

    target.pull = null;
    target.recyclerView = null;
    target.topTitleView = null;
    target.emptyView = null;
  }
}
