/*
 * Connects PasswordLoginActivity's views to its fields and click handler. The constructor finds
 * each view by id under the source view and casts the ones that have fields. Clicks from all four
 * clickable views go to target.onClick through a DebouncingOnClickListener. unbind reverses this
 * by nulling the activity's fields and every listener, and it may run only once.
 */
package com.study.daShop.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
   */
  private PasswordLoginActivity target;

  private View ivShowPasswordVisibleView;

  private View tvLoginView;

  private View tvForgetPasswordView;

  private View tvAgreementView;

  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // Searches the window's whole decor view, so the layout must already be inflated, otherwise
    // findRequiredView cannot find the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error that Utils raises when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.ivShowPasswordVisible, "field 'ivShowPasswordVisible' and method 'onClick'");
    target.ivShowPasswordVisible = Utils.castView(view, R.id.ivShowPasswordVisible, "field 'ivShowPasswordVisible'", ImageView.class);
    ivShowPasswordVisibleView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onClick picks its action from p0's id.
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
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // No field is bound for this view; it is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "method 'onClick'");
    tvForgetPasswordView = view;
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
    PasswordLoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShowPasswordVisible = null;
    target.tvLogin = null;
    target.etPhone = null;
    target.etPassword = null;

    // Clearing the listeners drops the anonymous classes that hold the activity.
    ivShowPasswordVisibleView.setOnClickListener(null);
    ivShowPasswordVisibleView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
