/*
 * Binds the title bar, tab layout and view pager of ActManagerActivity by id. It also routes
 * clicks on the create button to createActivity. unbind clears the fields and detaches that
 * listener.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.study.daShop.R;
import com.study.daShop.view.TopTitleView;

public class ActManagerActivity_ViewBinding implements Unbinder {
    private ActManagerActivity target;

    /**
     * The create button has no field in the activity, so its view is kept here for unbind.
     */
    private View flCreateActivityView;

    @UiThread
    public ActManagerActivity_ViewBinding(ActManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActManagerActivity_ViewBinding(ActManagerActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTitleView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // The create button is looked up only to attach the click handler, not stored in the
        // activity.
        view = Utils.findRequiredView(source, R.id.flCreateActivity, "method 'createActivity'");
        flCreateActivityView = view;
        // Rapid repeat taps are dropped, so one burst of taps opens one creation screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createActivity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so calling unbind twice throws IllegalStateException.
        this.target = null;

        target.title = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removes the listener so the view no longer calls into the activity.
        flCreateActivityView.setOnClickListener(null);
        flCreateActivityView = null;
    }
}
