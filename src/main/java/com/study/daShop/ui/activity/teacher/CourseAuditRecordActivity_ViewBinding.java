/*
 * Looks up the tab strip and the pager of a CourseAuditRecordActivity by id from a root view,
 * stores them in its fields, and sets them back to null in unbind. Both lookups are required, so a
 * layout missing either id fails at bind time.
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

public class CourseAuditRecordActivity_ViewBinding implements Unbinder {
  private CourseAuditRecordActivity target;

  @UiThread
  public CourseAuditRecordActivity_ViewBinding(CourseAuditRecordActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseAuditRecordActivity_ViewBinding(CourseAuditRecordActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAuditRecordActivity target = this.target;
    // Guards against unbinding twice: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
