/*
 * Binds CustomerServiceOrBusinessDialog to its layout. The WeChat account and phone TextViews are
 * stored into the dialog's fields. The copy, dial and cancel views are looked up only to attach
 * debounced click listeners that all call onViewClick, which then chooses the action by view id.
 * unbind clears the fields and removes the three listeners.
 */
package com.study.daShop.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class CustomerServiceOrBusinessDialog_ViewBinding implements Unbinder {
  private CustomerServiceOrBusinessDialog target;

  private View view2131297234;

  private View view2131297271;

  private View view2131297196;

  public CustomerServiceOrBusinessDialog_ViewBinding(CustomerServiceOrBusinessDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvWxAccount = Utils.findRequiredViewAsType(source, R.id.tvWxAccount, "field 'tvWxAccount'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    // These three views are required by id but have no field in the dialog, so only this class
    // holds them, for removal of their listeners in unbind.
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onViewClick'");
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDial, "method 'onViewClick'");
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClick'");
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceOrBusinessDialog target = this.target;
    // Guards against a second unbind, which would otherwise dereference cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWxAccount = null;
    target.tvPhone = null;

    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
  }
}
