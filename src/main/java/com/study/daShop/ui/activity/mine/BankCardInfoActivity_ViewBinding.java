/*
 * Binds the three card texts and the change button of BankCardInfoActivity under a root view, and
 * routes taps on the button to toChangeBankCard through a debouncing listener. unbind clears all
 * four fields and the listener, and throws if it runs a second time.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class BankCardInfoActivity_ViewBinding implements Unbinder {
  private BankCardInfoActivity target;

  private View tvChangeBankCardView;

  @UiThread
  public BankCardInfoActivity_ViewBinding(BankCardInfoActivity target) {
    // The decor view is the lookup root, so this form works only once the activity's layout is
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardInfoActivity_ViewBinding(final BankCardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankCardNo = Utils.findRequiredViewAsType(source, R.id.tvBankCardNo, "field 'tvBankCardNo'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    // One lookup serves both the field and the click handler; the view is cast separately so a
    // wrong type is reported against the field.
    view = Utils.findRequiredView(source, R.id.tvChangeBankCard, "field 'tvChangeBankCard' and method 'toChangeBankCard'");
    target.tvChangeBankCard = Utils.castView(view, R.id.tvChangeBankCard, "field 'tvChangeBankCard'", TextView.class);
    tvChangeBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChangeBankCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardInfoActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvBankCardNo = null;
    target.tvAccountName = null;
    target.tvChangeBankCard = null;

    tvChangeBankCardView.setOnClickListener(null);
    tvChangeBankCardView = null;
  }
}
