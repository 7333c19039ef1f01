/*
 * Connects RegisterActivity's views to its fields and click handler. The constructor finds each
 * view by id under the source view, fills five fields, and sends clicks from three views to
 * target.onClick. The invite code field is bound but gets no listener. unbind nulls the fields and
 * clears every listener, and throws if called a second time.
 */
package com.study.daShop.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null as the already-cleared marker.
   */
  private RegisterActivity target;

  private View tvRegisterView;

  private View tvGetCaptchaView;

  private View tvAgreementView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is searched, so the layout must be inflated first or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The three edit fields are bound without click handlers; a missing id fails here with the
    // given field description.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.etCaptcha, "field 'etCaptcha'", EditText.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.etInviteCode, "field 'etInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the clicked view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetCaptcha, "field 'tvGetCaptcha' and method 'onClick'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tvGetCaptcha, "field 'tvGetCaptcha'", TextView.class);
    tvGetCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvAgreement has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvAgreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The null check turns a second unbind into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCaptcha = null;
    target.etInviteCode = null;
    target.tvRegister = null;
    target.tvGetCaptcha = null;

    // Clearing the listeners releases the anonymous classes that hold the activity.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvGetCaptchaView.setOnClickListener(null);
    tvGetCaptchaView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
