/*
 * Binds the TabLayout and the ViewPager of a CourseDetailAndCommunicateRecordActivity by id from a
 * root view, and clears them in unbind. Both ids are required, so binding fails at once if the
 * layout lacks either one.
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

public class CourseDetailAndCommunicateRecordActivity_ViewBinding implements Unbinder {
  private CourseDetailAndCommunicateRecordActivity target;

  @UiThread
  public CourseDetailAndCommunicateRecordActivity_ViewBinding(
      CourseDetailAndCommunicateRecordActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailAndCommunicateRecordActivity_ViewBinding(
      CourseDetailAndCommunicateRecordActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailAndCommunicateRecordActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
