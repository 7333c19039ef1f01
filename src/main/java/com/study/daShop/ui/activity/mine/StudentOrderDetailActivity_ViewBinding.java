/*
 * Binds StudentOrderDetailActivity's views for ButterKnife and routes nine clickable views to the
 * activity's single onViewClicked(View) method. The constructor finds each view by id under the
 * source view, casts it to the field's declared type and stores it on the activity. For the
 * clickable views it also keeps the view in a private field and attaches a debouncing listener
 * that passes the clicked view on. Because every handler shares one method, the activity must tell
 * clicks apart by the view it receives. unbind nulls every bound field, detaches the nine
 * listeners and throws if called a second time.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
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

public class StudentOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private StudentOrderDetailActivity target;

  /**
   * The private view fields exist only so unbind can remove the click listeners later.
   */
  private View tvTeacherView;

  private View tvContactCustomerView;

  private View tvOrderReceiverView;

  private View tvFullGroupNumView;

  private View tvLeftBtnView;

  private View tvCenterBtnView;

  private View tvRightBtnView;

  private View flApplyAfterSaleView;

  private View tvClassRecordView;

  @UiThread
  public StudentOrderDetailActivity_ViewBinding(StudentOrderDetailActivity target) {
    // The window's decor view is used as the root, so the lookup covers the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentOrderDetailActivity_ViewBinding(final StudentOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    // The description names both the field and the method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tvTeacher, "field 'tvTeacher' and method 'onViewClicked'");
    target.tvTeacher = Utils.castView(view, R.id.tvTeacher, "field 'tvTeacher'", TextView.class);
    tvTeacherView = view;
    // Every handler in this class forwards the clicked view, so onViewClicked branches on which
    // view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tvOrderReceiver, "field 'tvOrderReceiver' and method 'onViewClicked'");
    target.tvOrderReceiver = Utils.castView(view, R.id.tvOrderReceiver, "field 'tvOrderReceiver'", TextView.class);
    tvOrderReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These rows are bound as TextViewItemLayout, and the cast fails if the layout declares a
    // different view type under these ids.
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tvStudent, "field 'tvStudent'", TextViewItemLayout.class);
    target.tvTeachStyle = Utils.findRequiredViewAsType(source, R.id.tvTeachStyle, "field 'tvTeachStyle'", TextViewItemLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextViewItemLayout.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tvOrganization, "field 'tvOrganization'", TextView.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.llTeacher, "field 'llTeacher'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextViewItemLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextViewItemLayout.class);
    // The course card is bound as CourseView, with the same type check.
    target.courseView = Utils.findRequiredViewAsType(source, R.id.courseView, "field 'courseView'", CourseView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderPrice, "field 'tvOrderPrice'", TextViewItemLayout.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextViewItemLayout.class);
    target.tvRealPayPrice = Utils.findRequiredViewAsType(source, R.id.tvRealPayPrice, "field 'tvRealPayPrice'", TextViewItemLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextViewItemLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextViewItemLayout.class);
    view = Utils.findRequiredView(source, R.id.tvFullGroupNum, "field 'tvFullGroupNum' and method 'onViewClicked'");
    target.tvFullGroupNum = Utils.castView(view, R.id.tvFullGroupNum, "field 'tvFullGroupNum'", TextView.class);
    tvFullGroupNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llFullGroup is bound without a listener. Only tvFullGroupNum reacts to taps.
    target.llFullGroup = Utils.findRequiredViewAsType(source, R.id.llFullGroup, "field 'llFullGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvLeftBtn, "field 'tvLeftBtn' and method 'onViewClicked'");
    target.tvLeftBtn = Utils.castView(view, R.id.tvLeftBtn, "field 'tvLeftBtn'", TextView.class);
    tvLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCenterBtn, "field 'tvCenterBtn' and method 'onViewClicked'");
    target.tvCenterBtn = Utils.castView(view, R.id.tvCenterBtn, "field 'tvCenterBtn'", TextView.class);
    tvCenterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRightBtn, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = Utils.castView(view, R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn, "field 'llBtn'", LinearLayout.class);
    // tvApplyAfterSale is bound without a listener, and taps for after-sale are taken by
    // flApplyAfterSale, which is cast to FrameLayout.
    target.tvApplyAfterSale = Utils.findRequiredViewAsType(source, R.id.tvApplyAfterSale, "field 'tvApplyAfterSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flApplyAfterSale, "field 'flApplyAfterSale' and method 'onViewClicked'");
    target.flApplyAfterSale = Utils.castView(view, R.id.flApplyAfterSale, "field 'flApplyAfterSale'", FrameLayout.class);
    flApplyAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClassRecord, "field 'tvClassRecord' and method 'onViewClicked'");
    target.tvClassRecord = Utils.castView(view, R.id.tvClassRecord, "field 'tvClassRecord'", TextView.class);
    tvClassRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views, including the dividers, are plain lookups with no click handler. The
    // dividers are typed as View, so any view under those ids passes the cast.
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tvRefundStatus, "field 'tvRefundStatus'", TextView.class);
    target.llContactCustomer = Utils.findRequiredViewAsType(source, R.id.llContactCustomer, "field 'llContactCustomer'", LinearLayout.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", View.class);
    target.divider2 = Utils.findRequiredViewAsType(source, R.id.divider2, "field 'divider2'", View.class);
    target.divider3 = Utils.findRequiredViewAsType(source, R.id.divider3, "field 'divider3'", View.class);
    target.divider4 = Utils.findRequiredViewAsType(source, R.id.divider4, "field 'divider4'", View.class);
    target.divider5 = Utils.findRequiredViewAsType(source, R.id.divider5, "field 'divider5'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentOrderDetailActivity target = this.target;
    // Each binding can be unbound once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    // Each field the constructor set on the activity is nulled, so the activity stops holding its
    // views.
    target.tvOrderStatus = null;
    target.tvTeacher = null;
    target.tvContactCustomer = null;
    target.tvOrderReceiver = null;
    target.tvStudent = null;
    target.tvTeachStyle = null;
    target.tvAddress = null;
    target.tvOrganization = null;
    target.llTeacher = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.courseView = null;
    target.tvOrderPrice = null;
    target.tvDiscountPrice = null;
    target.tvRealPayPrice = null;
    target.tvOrderNo = null;
    target.tvOrderType = null;
    target.tvFullGroupNum = null;
    target.llFullGroup = null;
    target.tvLeftBtn = null;
    target.tvCenterBtn = null;
    target.tvRightBtn = null;
    target.llBtn = null;
    target.tvApplyAfterSale = null;
    target.flApplyAfterSale = null;
    target.tvClassRecord = null;
    target.tvRefundStatus = null;
    target.llContactCustomer = null;
    target.divider = null;
    target.divider2 = null;
    target.divider3 = null;
    target.divider4 = null;
    target.divider5 = null;

    // Each of the nine stored views has its listener removed, dropping the anonymous handlers that
    // hold a reference to the activity.
    tvTeacherView.setOnClickListener(null);
    tvTeacherView = null;
    tvContactCustomerView.setOnClickListener(null);
    tvContactCustomerView = null;
    tvOrderReceiverView.setOnClickListener(null);
    tvOrderReceiverView = null;
    tvFullGroupNumView.setOnClickListener(null);
    tvFullGroupNumView = null;
    tvLeftBtnView.setOnClickListener(null);
    tvLeftBtnView = null;
    tvCenterBtnView.setOnClickListener(null);
    tvCenterBtnView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    flApplyAfterSaleView.setOnClickListener(null);
    flApplyAfterSaleView = null;
    tvClassRecordView.setOnClickListener(null);
    tvClassRecordView = null;
  }
}
