/*
 * Finds recycle_view in the given root and stores it in the fragment's recyclerView field;
 * ButterKnife throws if it is missing or not a RecyclerView.
 */
package com.study.daShop.fragment.stu;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class StuCommentFragment_ViewBinding implements Unbinder {
    private StuCommentFragment target;

    public StuCommentFragment_ViewBinding(StuCommentFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StuCommentFragment target = this.target;
        // The null target marks bindings already cleared, so a repeated unbind fails instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
