/*
 * Looks up the service-package purchase screen's views in a root view and stores them in the
 * activity's fields. Taps on the switch-area and buy-now views go to the activity's single
 * onViewClicked handler. The constructor must run after the activity's content is set, because the
 * one-argument form searches the window's decor view. unbind reverses every assignment and works
 * only once.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class BuyServicePackageActivity_ViewBinding implements Unbinder {
  private BuyServicePackageActivity target;

  /**
   * Kept here so unbind can still detach this view's click listener after the activity's field has
   * been nulled.
   */
  private View tvSwitchAreaView;

  private View tvBuyNowView;

  @UiThread
  public BuyServicePackageActivity_ViewBinding(BuyServicePackageActivity target) {
    // The decor view is the search root, so the layout has to be inflated before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyServicePackageActivity_ViewBinding(final BuyServicePackageActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCurrentArea = Utils.findRequiredViewAsType(source, R.id.tvCurrentArea, "field 'tvCurrentArea'", TextView.class);
    // A required lookup fails at once if the id is missing, with a message naming both the field
    // and the method that needed it.
    view = Utils.findRequiredView(source, R.id.tvSwitchArea, "field 'tvSwitchArea' and method 'onViewClicked'");
    target.tvSwitchArea = Utils.castView(view, R.id.tvSwitchArea, "field 'tvSwitchArea'", TextView.class);
    tvSwitchAreaView = view;
    // Both clickable views share onViewClicked, so the handler has to tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llServicePackageContainer = Utils.findRequiredViewAsType(source, R.id.llServicePackageContainer, "field 'llServicePackageContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBuyNow, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = Utils.castView(view, R.id.tvBuyNow, "field 'tvBuyNow'", TextView.class);
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyServicePackageActivity target = this.target;
    // target is nulled by the first unbind, so a second call is rejected here rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentArea = null;
    target.tvSwitchArea = null;
    target.llServicePackageContainer = null;
    target.tvBuyNow = null;

    // The listeners are removed so the anonymous listeners, which capture the activity, no longer
    // hang off the views.
    tvSwitchAreaView.setOnClickListener(null);
    tvSwitchAreaView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
  }
}
