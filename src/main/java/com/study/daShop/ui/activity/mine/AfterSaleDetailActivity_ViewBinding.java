/*
 * Binds the fifteen view fields of AfterSaleDetailActivity from a source view and gives four of
 * them click listeners that forward to the activity's onViewClicked. Plain fields are found and
 * cast in one step. Clickable ones are found, cast, kept in this binding and then given a
 * listener. unbind nulls the activity's fields and then detaches the four listeners through the
 * kept references.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.TextViewItemLayout;

public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
  private AfterSaleDetailActivity target;

  /**
   * These references are kept here so unbind can still remove the listeners after the activity's
   * fields have been nulled.
   */
  private View tvConsultationRecordView;

  private View tvContactCustomerView;

  private View tvRevokeApplyView;

  private View tvApplyInterveneView;

  @UiThread
  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
    // Without an explicit source, the lookups search the window's decor view, so the content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleDetailActivity_ViewBinding(final AfterSaleDetailActivity target, View source) {
    this.target = target;

    // One holder is reused for each clickable view between its lookup, its cast and its listener.
    View view;
    // A missing id or a view of the wrong type stops binding with an error naming the field.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.courseView = Utils.findRequiredViewAsType(source, R.id.courseView, "field 'courseView'", CourseView.class);
    target.tvRefundWay = Utils.findRequiredViewAsType(source, R.id.tvRefundWay, "field 'tvRefundWay'", TextViewItemLayout.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tvRefundAmount, "field 'tvRefundAmount'", TextViewItemLayout.class);
    target.tvRefundClassHour = Utils.findRequiredViewAsType(source, R.id.tvRefundClassHour, "field 'tvRefundClassHour'", TextViewItemLayout.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tvRefundReason, "field 'tvRefundReason'", TextViewItemLayout.class);
    target.tvRefundExplain = Utils.findRequiredViewAsType(source, R.id.tvRefundExplain, "field 'tvRefundExplain'", TextViewItemLayout.class);
    target.tvAfterSaleNo = Utils.findRequiredViewAsType(source, R.id.tvAfterSaleNo, "field 'tvAfterSaleNo'", TextViewItemLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextViewItemLayout.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextViewItemLayout.class);
    // Finding and casting are split because the same view is kept as a plain View for unbind and
    // also stored, cast, in the activity. The description names both the field and the method, for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tvConsultationRecord, "field 'tvConsultationRecord' and method 'onViewClicked'");
    target.tvConsultationRecord = Utils.castView(view, R.id.tvConsultationRecord, "field 'tvConsultationRecord'", TextView.class);
    tvConsultationRecordView = view;
    // A debouncing listener ignores further clicks until the main thread re-enables clicks, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's switch picks the action from the id of the view that was clicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContactCustomer, "field 'tvContactCustomer' and method 'onViewClicked'");
    target.tvContactCustomer = Utils.castView(view, R.id.tvContactCustomer, "field 'tvContactCustomer'", TextView.class);
    tvContactCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button row only has its visibility changed by the activity, so it gets a field and no
    // listener.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRevokeApply, "field 'tvRevokeApply' and method 'onViewClicked'");
    target.tvRevokeApply = Utils.castView(view, R.id.tvRevokeApply, "field 'tvRevokeApply'", TextView.class);
    tvRevokeApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApplyIntervene, "field 'tvApplyIntervene' and method 'onViewClicked'");
    target.tvApplyIntervene = Utils.castView(view, R.id.tvApplyIntervene, "field 'tvApplyIntervene'", TextView.class);
    tvApplyInterveneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleDetailActivity target = this.target;
    // The target is read and cleared before anything else, so a second unbind fails here instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point at views from this layout.
    target.tvStatus = null;
    target.courseView = null;
    target.tvRefundWay = null;
    target.tvRefundAmount = null;
    target.tvRefundClassHour = null;
    target.tvRefundReason = null;
    target.tvRefundExplain = null;
    target.tvAfterSaleNo = null;
    target.tvOrderNo = null;
    target.tvApplyTime = null;
    target.tvConsultationRecord = null;
    target.tvContactCustomer = null;
    target.llBtn = null;
    target.tvRevokeApply = null;
    target.tvApplyIntervene = null;

    // The listeners are removed through this binding's own references, because the activity's
    // fields are already null at this point.
    tvConsultationRecordView.setOnClickListener(null);
    tvConsultationRecordView = null;
    tvContactCustomerView.setOnClickListener(null);
    tvContactCustomerView = null;
    tvRevokeApplyView.setOnClickListener(null);
    tvRevokeApplyView = null;
    tvApplyInterveneView.setOnClickListener(null);
    tvApplyInterveneView = null;
  }
}
