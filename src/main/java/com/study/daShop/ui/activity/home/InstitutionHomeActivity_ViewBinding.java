/*
 * Binds the title bar, tab layout and view pager of InstitutionHomeActivity's layout to its fields
 * and clears them in unbind. No click listeners are involved, so unbinding only nulls the three
 * fields.
 */
package com.study.daShop.ui.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.view.TopTitleView;
import com.study.daShop.R;

public class InstitutionHomeActivity_ViewBinding implements Unbinder {
  private InstitutionHomeActivity target;

  @UiThread
  public InstitutionHomeActivity_ViewBinding(InstitutionHomeActivity target) {
    // Searches from the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstitutionHomeActivity_ViewBinding(final InstitutionHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, which stops binding at
    // the first failure.
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", TopTitleView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstitutionHomeActivity target = this.target;
    // Clearing this.target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views after unbinding.
    target.topTitleView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
