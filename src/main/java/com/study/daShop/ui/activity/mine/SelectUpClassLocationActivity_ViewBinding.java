/*
 * Finds the refresh layout, the list and the title bar by id in the location screen's view tree
 * and assigns them to the activity's fields. No click handlers are wired. unbind nulls those
 * fields and throws IllegalStateException if it is called a second time.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TopTitleView;
import com.solvitor.commonlib.widget.pull.TwinklingRefreshLayout;

public class SelectUpClassLocationActivity_ViewBinding implements Unbinder {
    private SelectUpClassLocationActivity target;

    public SelectUpClassLocationActivity_ViewBinding(SelectUpClassLocationActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public SelectUpClassLocationActivity_ViewBinding(SelectUpClassLocationActivity target, View source) {
        this.target = target;

        target.pull = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'pull'", TwinklingRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", TopTitleView.class);
    }

    @Override
    public void unbind() {
        SelectUpClassLocationActivity target = this.target;
        // Nulling target on the first call is what makes a repeat call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pull = null;
        target.recyclerView = null;
        target.topTitleView = null;
    }
}
