/*
 * Finds the pay screen's views by id, assigns them to the activity's fields, and wires the three
 * payment options to onViewClicked. The one-argument constructor uses the window's decor view as
 * the search root. Each required lookup throws if the id is missing or has the wrong type, and the
 * message names the field. unbind clears both the fields and the listeners.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class SelectPayTypeActivity_ViewBinding implements Unbinder {
    private SelectPayTypeActivity target;

    /**
     * These keep their own references to the clickable views, so unbind can still detach the
     * listeners after it nulls the target's fields.
     */
    private View tvAliPayView;
    private View tvWxPayView;
    private View llBalancePayView;

    public SelectPayTypeActivity_ViewBinding(SelectPayTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectPayTypeActivity_ViewBinding(final SelectPayTypeActivity target, View source) {
        this.target = target;

        // Lookups run against source, so a layout lacking any of these ids fails here rather than
        // later with a null field.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvAliPay, "field 'tvAliPay' and method 'onViewClicked'");
        target.tvAliPay = Utils.castView(view, R.id.tvAliPay, "field 'tvAliPay'", TextView.class);
        tvAliPayView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before its reset runs,
        // then forwards the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvWxPay, "field 'tvWxPay' and method 'onViewClicked'");
        target.tvWxPay = Utils.castView(view, R.id.tvWxPay, "field 'tvWxPay'", TextView.class);
        tvWxPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.tvBalanceTip = Utils.findRequiredViewAsType(source, R.id.tvBalanceTip, "field 'tvBalanceTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llBalancePay, "field 'llBalancePay' and method 'onViewClicked'");
        target.llBalancePay = Utils.castView(view, R.id.llBalancePay, "field 'llBalancePay'", LinearLayout.class);
        llBalancePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectPayTypeActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;
        target.tvPrice = null;
        target.tvAliPay = null;
        target.tvWxPay = null;
        target.tvBalance = null;
        target.tvBalanceTip = null;
        target.llBalancePay = null;

        // Detaching the listeners stops a late click from calling onViewClicked on an activity
        // whose fields are already null.
        tvAliPayView.setOnClickListener(null);
        tvAliPayView = null;
        tvWxPayView.setOnClickListener(null);
        tvWxPayView = null;
        llBalancePayView.setOnClickListener(null);
        llBalancePayView = null;
    }
}
