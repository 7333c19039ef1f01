/*
 * Binds TeacherCourseListActivity's title, tab strip, pager and add-course view through
 * ButterKnife, and sends taps on three views to its addCourse method. Only llAddCourse is also
 * stored on the activity. The audit and sort views are looked up just to attach listeners, and are
 * kept here so unbind can detach them.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.view.TopTitleView;

public class TeacherCourseListActivity_ViewBinding implements Unbinder {
  private TeacherCourseListActivity target;

  private View tvCourseAuditView;

  private View llAddCourseView;

  private View tvSortCourseView;

  public TeacherCourseListActivity_ViewBinding(TeacherCourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherCourseListActivity_ViewBinding(final TeacherCourseListActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTitleView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.llAddCourse, "field 'llAddCourse' and method 'addCourse'");
    target.llAddCourse = Utils.castView(view, R.id.llAddCourse, "field 'llAddCourse'", LinearLayout.class);
    llAddCourseView = view;
    // The debouncing listener ignores further taps on any debounced view until its posted
    // re-enable step runs, so a double tap on add reaches addCourse once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCourse(p0);
      }
    });
    // The description names only the method because no activity field receives this view. A
    // missing tvCourseAudit id still throws at bind time.
    view = Utils.findRequiredView(source, R.id.tvCourseAudit, "method 'addCourse'");
    tvCourseAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCourse(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSortCourse, "method 'addCourse'");
    tvSortCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCourse(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherCourseListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llAddCourse = null;

    // Listeners come off all three views, including the two without an activity field, since each
    // anonymous listener holds the activity.
    llAddCourseView.setOnClickListener(null);
    llAddCourseView = null;
    tvCourseAuditView.setOnClickListener(null);
    tvCourseAuditView = null;
    tvSortCourseView.setOnClickListener(null);
    tvSortCourseView = null;
  }
}
