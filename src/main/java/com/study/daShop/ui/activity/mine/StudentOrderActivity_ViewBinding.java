/*
 * Binds the order list screen's container, tab strip and pager to the activity's fields by id, and
 * unbind sets them to null again.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;

public class StudentOrderActivity_ViewBinding implements Unbinder {
  private StudentOrderActivity target;

  @UiThread
  public StudentOrderActivity_ViewBinding(StudentOrderActivity target) {
    // Looks the views up in the window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentOrderActivity_ViewBinding(StudentOrderActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or has another view type.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentOrderActivity target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
