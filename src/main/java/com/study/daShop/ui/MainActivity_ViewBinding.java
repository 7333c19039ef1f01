/*
 * Fills MainActivity's tabViews array with the seven tab views found by id under a root view, and
 * clears it on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType throws if a view is missing or of another type.
 */
package com.study.daShop.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.HomeTabView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // The array order matches the @BindViews list in MainActivity, which changeTabStyle and
        // handlerTabType iterate over.
        target.tabViews = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.tab_1, "field 'tabViews'", HomeTabView.class), Utils.findRequiredViewAsType(source, R.id.tab_2, "field 'tabViews'", HomeTabView.class), Utils.findRequiredViewAsType(source, R.id.tab_4, "field 'tabViews'", HomeTabView.class), Utils.findRequiredViewAsType(source, R.id.tab_5, "field 'tabViews'", HomeTabView.class), Utils.findRequiredViewAsType(source, R.id.tab_study, "field 'tabViews'", HomeTabView.class), Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabViews'", HomeTabView.class), Utils.findRequiredViewAsType(source, R.id.tab_work_space, "field 'tabViews'", HomeTabView.class));
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabViews = null;
    }
}
