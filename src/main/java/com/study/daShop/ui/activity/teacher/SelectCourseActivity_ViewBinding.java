/*
 * Connects a SelectCourseActivity to its layout. It fills the title, the refresh layout, the list
 * and the empty view, and routes clicks on rlConfirm to confirm. unbind nulls those fields,
 * detaches the listener, and throws if it is called twice.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;
import com.study.daShop.R;
import com.study.daShop.view.EmptyView;
import com.study.daShop.view.TopTitleView;

public class SelectCourseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null tells a repeated unbind to throw.
   */
  private SelectCourseActivity target;

  /**
   * Held only so unbind can remove the confirm listener, because the activity has no field for
   * this view.
   */
  private View rlConfirmView;

  public SelectCourseActivity_ViewBinding(SelectCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCourseActivity_ViewBinding(final SelectCourseActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTitleView.class);
    // The field is named pull but is bound to the refreshLayout id, so renaming either side has to
    // keep this pairing.
    target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    // The click is debounced, so rapid repeat taps on confirm are ignored.
    view = Utils.findRequiredView(source, R.id.rlConfirm, "method 'confirm'");
    rlConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCourseActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference listener fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.pull = null;
    target.rvContent = null;
    target.emptyView = null;

    // Detaching the listener drops its reference to the activity.
    rlConfirmView.setOnClickListener(null);
    rlConfirmView = null;
  }
}
