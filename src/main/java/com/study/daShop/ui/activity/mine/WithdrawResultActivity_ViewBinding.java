/*
 * Binds the finish button of WithdrawResultActivity by id and routes its clicks to onClick. unbind
 * detaches the click listener and clears the field.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class WithdrawResultActivity_ViewBinding implements Unbinder {
    private WithdrawResultActivity target;

    /**
     * Kept separately so unbind can remove the click listener after the target's field is cleared.
     */
    private View tvFinishView;

    @UiThread
    public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onClick'");
        target.tvFinish = Utils.castView(view, R.id.tvFinish, "field 'tvFinish'", TextView.class);
        tvFinishView = view;
        // DebouncingOnClickListener ignores a second click that arrives too soon after the first,
        // so a double tap cannot open the wallet twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawResultActivity target = this.target;
        // A second unbind throws here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFinish = null;

        tvFinishView.setOnClickListener(null);
        tvFinishView = null;
    }
}
