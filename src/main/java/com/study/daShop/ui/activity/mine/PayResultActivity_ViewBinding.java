/*
 * Binds the pay-result layout's views into PayResultActivity's fields and routes clicks on the
 * back and see-order views to the activity's onViewClicked. The two-argument constructor does all
 * lookups at once, so it must run after the activity's layout is in place. Each lookup is required
 * and fails when its id is missing or has the wrong view type. unbind reverses the work by
 * clearing the activity's fields and detaching both listeners, and it may run only once per
 * binding.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TextViewItemLayout;
import com.study.daShop.view.TopTitleView;

public class PayResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private PayResultActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvBackView;

  private View tvSeeOrderView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Searches the whole window decor view, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TopTitleView.class);
    // Fetched as a plain View first because the same view also needs the click listener; castView
    // then checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The anonymous listener captures the final target, so the activity stays referenced until
    // unbind clears it; the clicked view is passed on to the same handler tvSeeOrder uses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayResultStatus = Utils.findRequiredViewAsType(source, R.id.tvPayResultStatus, "field 'tvPayResultStatus'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextViewItemLayout.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderPrice, "field 'tvOrderPrice'", TextViewItemLayout.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tvActualPrice, "field 'tvActualPrice'", TextViewItemLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSeeOrder, "field 'tvSeeOrder' and method 'onViewClicked'");
    target.tvSeeOrder = Utils.castView(view, R.id.tvSeeOrder, "field 'tvSeeOrder'", TextView.class);
    tvSeeOrderView = view;
    // Same handler as tvBack, again given the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextViewItemLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextViewItemLayout.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tvRate, "field 'tvRate'", TextViewItemLayout.class);
    target.ivPayResultIcon = Utils.findRequiredViewAsType(source, R.id.ivPayResultIcon, "field 'ivPayResultIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBack = null;
    target.tvPayResultStatus = null;
    target.tvOrderNo = null;
    target.tvOrderPrice = null;
    target.tvActualPrice = null;
    target.tvSeeOrder = null;
    target.tvOrderType = null;
    target.tvDuration = null;
    target.tvRate = null;
    target.ivPayResultIcon = null;

    // Detaching the listeners drops the anonymous classes that still hold the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSeeOrderView.setOnClickListener(null);
    tvSeeOrderView = null;
  }
}
