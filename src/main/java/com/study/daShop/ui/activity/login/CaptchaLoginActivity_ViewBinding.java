/*
 * Looks up CaptchaLoginActivity's views in the given root. It assigns the phone field, code field,
 * code button and login button to the activity. It gives each of the five clickable views a
 * debouncing listener. Each clickable view is also kept in a field of this binding so that unbind
 * can remove its listener. The code and login buttons are therefore referenced both here and in
 * the activity. unbind must run only once; a second call throws.
 */
package com.study.daShop.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

/**
 * Binds the phone and code fields and the buttons of CaptchaLoginActivity; every button calls onClick.
 */
public class CaptchaLoginActivity_ViewBinding implements Unbinder {
  private CaptchaLoginActivity target;

  private View tvGetCaptchaView;

  private View tvLoginView;

  private View tvPasswordLoginView;

  private View tvRegisterView;

  private View tvAgreementView;

  public CaptchaLoginActivity_ViewBinding(CaptchaLoginActivity target) {
    // Uses the window's decor view as the root, which works only after the content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CaptchaLoginActivity_ViewBinding(final CaptchaLoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.etCaptcha, "field 'etCaptcha'", EditText.class);
    // One lookup serves both the field and the click target. castView then checks the type and
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tvGetCaptcha, "field 'tvGetCaptcha' and method 'onClick'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tvGetCaptcha, "field 'tvGetCaptcha'", TextView.class);
    tvGetCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onClick tells the buttons apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three buttons have no field in the activity; they are found only to attach a listener
    // and are remembered here for unbind.
    view = Utils.findRequiredView(source, R.id.tvPasswordLogin, "method 'onClick'");
    tvPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    CaptchaLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the null check above
    // instead of touching views twice.
    this.target = null;

    target.etPhone = null;
    target.etCaptcha = null;
    target.tvGetCaptcha = null;
    target.tvLogin = null;

    // Each listener captures the activity, so detaching it stops the view from keeping the
    // activity reachable.
    tvGetCaptchaView.setOnClickListener(null);
    tvGetCaptchaView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvPasswordLoginView.setOnClickListener(null);
    tvPasswordLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
