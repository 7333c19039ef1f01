/*
 * Links CourseDetailTabFragment to its inflated layout by setting recyclerView to the required
 * RecyclerView with id recycle_view. unbind later releases that view and the fragment.
 */
package com.study.daShop.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class CourseDetailTabFragment_ViewBinding implements Unbinder {
    private CourseDetailTabFragment target;

    public CourseDetailTabFragment_ViewBinding(CourseDetailTabFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseDetailTabFragment target = this.target;
        // Target is null only after an earlier unbind, so calling unbind twice is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
