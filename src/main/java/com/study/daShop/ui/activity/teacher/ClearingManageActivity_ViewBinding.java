/*
 * Binds the views of a ClearingManageActivity from a root view into its fields using ButterKnife's
 * lookup helpers. It also wires the date label's click to the activity's selectDate method through
 * a debouncing listener. Every lookup is required, so the layout must already contain each id when
 * the constructor runs. unbind reverses the work by clearing the fields and the click listener,
 * and it may run only once.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.EmptyView;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

public class ClearingManageActivity_ViewBinding implements Unbinder {
  private ClearingManageActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the activity's tvDate field has
   * been set to null.
   */
  private View tvDateView;

  @UiThread
  public ClearingManageActivity_ViewBinding(ClearingManageActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClearingManageActivity_ViewBinding(final ClearingManageActivity target, View source) {
    this.target = target;

    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    View view;
    // Looked up once as a plain View so that the same instance serves both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'selectDate'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", TextView.class);
    tvDateView = view;
    // DebouncingOnClickListener ignores repeat taps until it re-enables itself, so a quick double
    // tap calls selectDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tvAllAmount, "field 'tvAllAmount'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearingManageActivity target = this.target;
    // Setting target to null before the fields are cleared makes a second unbind call fail here
    // instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rvContent = null;
    target.tvDate = null;
    target.tvAllAmount = null;
    target.emptyView = null;

    tvDateView.setOnClickListener(null);
    tvDateView = null;
  }
}
