/*
 * Binds recycle_view to the fragment's recyclerView field; findRequiredViewAsType throws if the
 * layout lacks that view or it has another type.
 */
package com.study.daShop.fragment.stu;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class MemberHomeFragment_ViewBinding implements Unbinder {
    private MemberHomeFragment target;

    public MemberHomeFragment_ViewBinding(MemberHomeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MemberHomeFragment target = this.target;
        // Unbinding twice throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
