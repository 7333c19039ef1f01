/*
 * Wires CommonCenterDialog to its inflated layout: it looks up the four TextViews by id into the
 * dialog's fields. It routes clicks on the cancel and confirm views to onViewClicked through
 * ButterKnife's DebouncingOnClickListener. unbind reverses both steps.
 */
package com.study.daShop.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class CommonCenterDialog_ViewBinding implements Unbinder {
  private CommonCenterDialog target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the dialog's own
   * fields have been cleared.
   */
  private View view2131297196;

  private View view2131297225;

  public CommonCenterDialog_ViewBinding(CommonCenterDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonCenterDialog target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
  }
}
