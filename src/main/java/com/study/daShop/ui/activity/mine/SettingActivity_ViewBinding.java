/*
 * Binds SettingActivity's fields to views found under a root view and sends the clicks of six
 * views to its onViewClicked. Four clickable views are also assigned to activity fields. The
 * withdraw and pay-password views are looked up only to attach listeners and get no field. cbPush
 * is bound without a listener. Each clickable view is also stored here, and unbind uses those
 * references, once only, to null the activity's fields and detach every listener.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131297445;

  private View view2131297446;

  private View view2131297442;

  private View view2131297338;

  private View view2131297330;

  private View view2131297328;

  /**
   * The decor view is the search root, so the layout must be inflated before this binding is
   * created.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id; the description string only names the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.tvModifyPassword, "field 'tvModifyPassword' and method 'onViewClicked'");
    target.tvModifyPassword = Utils.castView(view, R.id.tvModifyPassword, "field 'tvModifyPassword'", TextView.class);
    // This reference is what unbind later uses to clear the listener.
    view2131297445 = view;
    // All six listeners call the same onViewClicked, which tells the entries apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvManageAddress, "field 'tvManageAddress' and method 'onViewClicked'");
    target.tvManageAddress = Utils.castView(view, R.id.tvManageAddress, "field 'tvManageAddress'", TextView.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetClassArea, "field 'tvSetClassArea' and method 'onViewClicked'");
    target.tvSetClassArea = Utils.castView(view, R.id.tvSetClassArea, "field 'tvSetClassArea'", TextView.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no click handler here, so no view reference is kept for it.
    target.cbPush = Utils.findRequiredViewAsType(source, R.id.cbPush, "field 'cbPush'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    view2131297338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description mentions only the method because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tvSetWithdraw, "method 'onViewClicked'");
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetPayPassword, "method 'onViewClicked'");
    view2131297328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five views with activity fields are nulled; the withdraw and pay-password views
    // never had fields.
    target.tvModifyPassword = null;
    target.tvManageAddress = null;
    target.tvSetClassArea = null;
    target.cbPush = null;
    target.tvLogout = null;

    // Each stored view loses its listener and is then dropped, so nothing here still refers to the
    // activity.
    view2131297445.setOnClickListener(null);
    view2131297445 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
  }
}
