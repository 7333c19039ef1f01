/*
 * Connects the views of the after-sale detail screen to fields of TeacherAfterSaleDetailActivity
 * through ButterKnife, and routes four clickable views to the activity's single onViewClicked
 * handler. The constructor finds each view by id inside a source view and casts it to the field's
 * type. It then stores the view on the target, and for the clickable ones it also keeps the view
 * in a field here. Those kept views let unbind detach their listeners later. unbind can run only
 * after the constructor and only once, and it clears both the target's fields and those listeners.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.TextViewItemLayout;

public class TeacherAfterSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private TeacherAfterSaleDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener. It holds the same object the constructor
   * puts in target.tvRejectRefund.
   */
  private View tvRejectRefundView;

  private View tvAllowRefundView;

  private View tvConsultationRecordView;

  private View tvContactStudentView;

  /**
   * Binds against the window's decor view, so every id used below must be present in the
   * activity's content view hierarchy by the time this runs.
   */
  public TeacherAfterSaleDetailActivity_ViewBinding(TeacherAfterSaleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherAfterSaleDetailActivity_ViewBinding(final TeacherAfterSaleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // absent. A layout missing any of these ids therefore fails here, not later as a null field.
    view = Utils.findRequiredView(source, R.id.tvRejectRefund, "field 'tvRejectRefund' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.tvRejectRefund = Utils.castView(view, R.id.tvRejectRefund, "field 'tvRejectRefund'", TextView.class);
    tvRejectRefundView = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until
    // the main thread has run the re-enable step it posts. A quick double tap on reject therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClicked, and the handler receives the tapped view,
        // so it has to tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllowRefund, "field 'tvAllowRefund' and method 'onViewClicked'");
    target.tvAllowRefund = Utils.castView(view, R.id.tvAllowRefund, "field 'tvAllowRefund'", TextView.class);
    tvAllowRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound without a local reference because they get no listener that
    // unbind would need to remove.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvStatusTip = Utils.findRequiredViewAsType(source, R.id.tvStatusTip, "field 'tvStatusTip'", TextView.class);
    // Several rows use the custom TextViewItemLayout type. If the layout declares a different type
    // under these ids, the cast inside findRequiredViewAsType throws.
    target.tvRefundWay = Utils.findRequiredViewAsType(source, R.id.tvRefundWay, "field 'tvRefundWay'", TextViewItemLayout.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tvRefundAmount, "field 'tvRefundAmount'", TextViewItemLayout.class);
    view = Utils.findRequiredView(source, R.id.tvConsultationRecord, "field 'tvConsultationRecord' and method 'onViewClicked'");
    target.tvConsultationRecord = Utils.castView(view, R.id.tvConsultationRecord, "field 'tvConsultationRecord'", TextView.class);
    tvConsultationRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseView = Utils.findRequiredViewAsType(source, R.id.courseView, "field 'courseView'", CourseView.class);
    target.tvAfterSaleNo = Utils.findRequiredViewAsType(source, R.id.tvAfterSaleNo, "field 'tvAfterSaleNo'", TextViewItemLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextViewItemLayout.class);
    target.tvRefundClassHour = Utils.findRequiredViewAsType(source, R.id.tvRefundClassHour, "field 'tvRefundClassHour'", TextViewItemLayout.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tvRefundReason, "field 'tvRefundReason'", TextViewItemLayout.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextViewItemLayout.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextViewItemLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvContactStudent, "field 'tvContactStudent' and method 'onViewClicked'");
    target.tvContactStudent = Utils.castView(view, R.id.tvContactStudent, "field 'tvContactStudent'", TextView.class);
    tvContactStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherAfterSaleDetailActivity target = this.target;
    // The first call nulls target, so calling unbind a second time throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to this view tree.
    target.tvRejectRefund = null;
    target.tvAllowRefund = null;
    target.tvStatus = null;
    target.tvStatusTip = null;
    target.tvRefundWay = null;
    target.tvRefundAmount = null;
    target.tvConsultationRecord = null;
    target.courseView = null;
    target.tvAfterSaleNo = null;
    target.tvOrderNo = null;
    target.tvRefundClassHour = null;
    target.tvRefundReason = null;
    target.tvApplyTime = null;
    target.tvStudentName = null;
    target.llBtn = null;
    target.tvContactStudent = null;

    // Each anonymous listener captures the target activity, so it is detached to stop the views
    // from keeping the activity reachable after unbind.
    tvRejectRefundView.setOnClickListener(null);
    tvRejectRefundView = null;
    tvAllowRefundView.setOnClickListener(null);
    tvAllowRefundView = null;
    tvConsultationRecordView.setOnClickListener(null);
    tvConsultationRecordView = null;
    tvContactStudentView.setOnClickListener(null);
    tvContactStudentView = null;
  }
}
