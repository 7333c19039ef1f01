/*
 * Finds the tab layout and view pager of ActDetailActivity by id and writes them into its fields;
 * unbind sets them back to null.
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

public class ActDetailActivity_ViewBinding implements Unbinder {
    private ActDetailActivity target;

    @UiThread
    public ActDetailActivity_ViewBinding(ActDetailActivity target) {
        // Looks through the window's decor view, so the layout must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActDetailActivity_ViewBinding(ActDetailActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActDetailActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
