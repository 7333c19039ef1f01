/*
 * Binds the title, bottom bar and select-all text of CollectionActivity, and routes taps on the
 * select-all and delete texts to clickSelectAll and clickDelete. unbind clears the fields, removes
 * both listeners and throws if it has already run.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.view.TopTitleView;
import com.study.daShop.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View viewTvselectall;
  private View viewTvdelete;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", TopTitleView.class);
    // Bound as a plain View, so no cast is needed.
    target.layoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layoutBottom'");
    // tvSelectAll is looked up twice: once here for the field and again below for its click
    // handler, which keeps its own reference for unbind.
    target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSelectAll, "method 'clickSelectAll'");
    viewTvselectall = view;
    // Debouncing drops a second tap that arrives before the first is handled, so one tap toggles
    // select-all only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectAll();
      }
    });
    // The delete text has no field, only a click handler, so its view is held just for unbind.
    view = Utils.findRequiredView(source, R.id.tvDelete, "method 'clickDelete'");
    viewTvdelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleView = null;
    target.layoutBottom = null;
    target.tvSelectAll = null;

    viewTvselectall.setOnClickListener(null);
    viewTvselectall = null;

    viewTvdelete.setOnClickListener(null);
    viewTvdelete = null;
  }
}
