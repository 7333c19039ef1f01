/*
 * Binds the tab layout and pager of CustomStudentCourseActivity under a root view and nulls them
 * again in unbind.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.google.android.material.tabs.TabLayout;

public class CustomStudentCourseActivity_ViewBinding implements Unbinder {
  private CustomStudentCourseActivity target;

  @UiThread
  public CustomStudentCourseActivity_ViewBinding(CustomStudentCourseActivity target) {
    // Uses the decor view as the root, so binding must follow setting the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomStudentCourseActivity_ViewBinding(final CustomStudentCourseActivity target, View source) {
    this.target = target;

    // Both lookups are required and typed, so a missing view or wrong class fails here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomStudentCourseActivity target = this.target;
    // The target reference is the only record of being bound; clearing it first makes a second
    // call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
