/*
 * Binds SearchActivity's search box, tab strip and pager. It attaches debouncing click listeners
 * so the search text calls search() and the back image calls back(). The two clickable views are
 * held in fields of this binding only so that unbind can detach their listeners. unbind then drops
 * every reference and throws if it is called again.
 */
package com.study.daShop.ui.activity.home;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewTextSearch;
  private View viewImgBack;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the decor view as the root, so the content view must be set first; a missing required
    // id throws immediately.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_search, "method 'search'");
    viewTextSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // The local view variable is reused for each clickable view, so the previous one must already
    // be saved in its own field before this lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Each listener captures the activity through target, so removing it stops the views from
    // keeping the activity reachable.
    viewTextSearch.setOnClickListener(null);
    viewTextSearch = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
