/*
 * Binds the fragment's rvContent and emptyView fields to views found by id under the given root,
 * and unbind sets them back to null. findRequiredViewAsType throws if a view is missing or of the
 * wrong type.
 */
package com.study.daShop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.EmptyView;

public class CreditAndFansFragment_ViewBinding implements Unbinder {
    private CreditAndFansFragment target;

    public CreditAndFansFragment_ViewBinding(CreditAndFansFragment target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    }

    @Override
    public void unbind() {
        CreditAndFansFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.emptyView = null;
    }
}
