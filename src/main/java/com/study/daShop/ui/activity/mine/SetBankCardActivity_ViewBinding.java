/*
 * Binds SetBankCardActivity's fields to views found under a root view and routes three of those
 * views' clicks to the activity's onViewClicked. Each required view is looked up by id and cast to
 * its field's type. The three clickable views are also kept in fields here, so that unbind can
 * later detach their listeners. The constructor must run before unbind, and unbind works only
 * once: it nulls the activity's view fields and removes the listeners, which hold the activity.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class SetBankCardActivity_ViewBinding implements Unbinder {
  private SetBankCardActivity target;

  private View view2131297344;

  private View view2131297474;

  private View view2131297443;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SetBankCardActivity_ViewBinding(SetBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetBankCardActivity_ViewBinding(final SetBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tvBankName, "field 'tvBankName' and method 'onViewClicked'");
    target.tvBankName = Utils.castView(view, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    // Kept only so unbind can remove this view's listener.
    view2131297344 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the tapped view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These edit fields get no click handler, so they are bound directly and no view is kept for
    // unbind.
    target.etBankCode = Utils.findRequiredViewAsType(source, R.id.etBankCode, "field 'etBankCode'", EditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.etAccountName, "field 'etAccountName'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.etCaptcha, "field 'etCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCaptcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tvGetCaptcha, "field 'tvGetCaptcha'", TextView.class);
    view2131297474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetBankCardActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of touching
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.etBankCode = null;
    target.etAccountName = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.tvConfirm = null;

    // Detaching the listeners drops the anonymous classes that reference the activity.
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
  }
}
