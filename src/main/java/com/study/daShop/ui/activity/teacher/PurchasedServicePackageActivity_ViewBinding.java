/*
 * Binds the purchased service package screen's tab layout and pager onto the activity's fields,
 * and clears them in unbind.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;

public class PurchasedServicePackageActivity_ViewBinding implements Unbinder {
  private PurchasedServicePackageActivity target;

  @UiThread
  public PurchasedServicePackageActivity_ViewBinding(PurchasedServicePackageActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasedServicePackageActivity_ViewBinding(PurchasedServicePackageActivity target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, when either id is missing from the layout or has a
    // different type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasedServicePackageActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
