/*
 * Binds the group-buying detail screen's six views to the activity's fields by id, and unbind sets
 * them back to null. No click handlers are set, so the screen only displays data.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TextViewItemLayout;

public class StudentGroupBuyingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private StudentGroupBuyingDetailActivity target;

  @UiThread
  public StudentGroupBuyingDetailActivity_ViewBinding(StudentGroupBuyingDetailActivity target) {
    // Searches the window decor view, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentGroupBuyingDetailActivity_ViewBinding(StudentGroupBuyingDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.ivGroupBuyingIcon = Utils.findRequiredViewAsType(source, R.id.ivGroupBuyingIcon, "field 'ivGroupBuyingIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    // Three of the rows are TextViewItemLayout views, whose right-hand text the activity sets.
    target.tvReturnRate = Utils.findRequiredViewAsType(source, R.id.tvReturnRate, "field 'tvReturnRate'", TextViewItemLayout.class);
    target.tvJoinInNum = Utils.findRequiredViewAsType(source, R.id.tvJoinInNum, "field 'tvJoinInNum'", TextViewItemLayout.class);
    target.tvFullGroupNum = Utils.findRequiredViewAsType(source, R.id.tvFullGroupNum, "field 'tvFullGroupNum'", TextViewItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentGroupBuyingDetailActivity target = this.target;
    // Unbinding twice throws, which exposes a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroupBuyingIcon = null;
    target.tvStatus = null;
    target.tvEndTime = null;
    target.tvReturnRate = null;
    target.tvJoinInNum = null;
    target.tvFullGroupNum = null;
  }
}
