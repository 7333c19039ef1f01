/*
 * Wires TeacherAfterSaleActivity's tab bar and pager fields. Taps on the back icon go to
 * onViewClicked through a DebouncingOnClickListener, which ignores taps that come in quick
 * succession. The back view is kept in view7f09014b so unbind can remove its listener. unbind
 * clears every reference set here and throws if called twice.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;

public class TeacherAfterSaleActivity_ViewBinding implements Unbinder {
  private TeacherAfterSaleActivity target;

  private View view7f09014b;

  public TeacherAfterSaleActivity_ViewBinding(TeacherAfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherAfterSaleActivity_ViewBinding(final TeacherAfterSaleActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The view is required even though no field holds it; the message names the method that needs
    // it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f09014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherAfterSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f09014b.setOnClickListener(null);
    view7f09014b = null;
  }
}
