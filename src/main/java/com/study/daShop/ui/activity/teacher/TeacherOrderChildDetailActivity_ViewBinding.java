/*
 * Wires the order-detail screen's views into TeacherOrderChildDetailActivity's fields and routes
 * eight clickable views to its single onViewClicked handler. The two-argument constructor does all
 * lookups against a root view, the one-argument form supplies the activity window's decor view,
 * and unbind reverses every step. Lookups are by resource id and fail fast: a missing view, or one
 * of the wrong class, throws during construction with the field named in the message. Construction
 * is followed by at most one unbind, since a second unbind throws.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.EditText;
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

public class TeacherOrderChildDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set by the constructor and nulled by unbind, which uses that null to
   * detect a second call.
   */
  private TeacherOrderChildDetailActivity target;

  /**
   * Each View field keeps a clickable view so unbind can detach its listener. tvModifyPhoneView is
   * the only one whose view is not also stored in an activity field.
   */
  private View tvStudentView;

  private View tvModifyPhoneView;

  private View tvClassRecordView;

  private View tvContactCustomerView;

  private View tvBtn1View;

  private View tvBtn2View;

  private View tvBtn3View;

  private View tvBtn4View;

  @UiThread
  public TeacherOrderChildDetailActivity_ViewBinding(TeacherOrderChildDetailActivity target) {
    // Binds against the whole window, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherOrderChildDetailActivity_ViewBinding(final TeacherOrderChildDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference. Each clickable view is found once, cast into the activity field,
    // kept for unbind, and then given its listener.
    View view;
    // The quoted text is used only in the exception message, when the id is absent or the view is
    // not a TextView.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tvRefundStatus, "field 'tvRefundStatus'", TextView.class);
    target.courseView = Utils.findRequiredViewAsType(source, R.id.courseView, "field 'courseView'", CourseView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextViewItemLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStudent, "field 'tvStudent' and method 'onViewClicked'");
    target.tvStudent = Utils.castView(view, R.id.tvStudent, "field 'tvStudent'", TextViewItemLayout.class);
    tvStudentView = view;
    // All eight listeners call the same onViewClicked with the tapped view, so the activity must
    // tell them apart by id. The debouncing listener drops repeat taps that arrive before it
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, which is why unbind
        // must clear listeners and not just fields.
        target.onViewClicked(p0);
      }
    });
    target.tvTeachStyle = Utils.findRequiredViewAsType(source, R.id.tvTeachStyle, "field 'tvTeachStyle'", TextViewItemLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextViewItemLayout.class);
    target.tvTeachingUser = Utils.findRequiredViewAsType(source, R.id.tvTeachingUser, "field 'tvTeachingUser'", TextViewItemLayout.class);
    target.etTeachingUserPhone = Utils.findRequiredViewAsType(source, R.id.etTeachingUserPhone, "field 'etTeachingUserPhone'", EditText.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderPrice, "field 'tvOrderPrice'", TextViewItemLayout.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextViewItemLayout.class);
    target.tvRealPayPrice = Utils.findRequiredViewAsType(source, R.id.tvRealPayPrice, "field 'tvRealPayPrice'", TextViewItemLayout.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tvRefundAmount, "field 'tvRefundAmount'", TextViewItemLayout.class);
    target.tvPlatformServiceAmount = Utils.findRequiredViewAsType(source, R.id.tvPlatformServiceAmount, "field 'tvPlatformServiceAmount'", TextViewItemLayout.class);
    target.tvEstimateRevenue = Utils.findRequiredViewAsType(source, R.id.tvEstimateRevenue, "field 'tvEstimateRevenue'", TextViewItemLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextViewItemLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextViewItemLayout.class);
    view = Utils.findRequiredView(source, R.id.tvClassRecord, "field 'tvClassRecord' and method 'onViewClicked'");
    target.tvClassRecord = Utils.castView(view, R.id.tvClassRecord, "field 'tvClassRecord'", TextView.class);
    tvClassRecordView = view;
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
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.llBtn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBtn1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tvBtn1, "field 'tvBtn1'", TextView.class);
    tvBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tvBtn2, "field 'tvBtn2'", TextView.class);
    tvBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn3, "field 'tvBtn3' and method 'onViewClicked'");
    target.tvBtn3 = Utils.castView(view, R.id.tvBtn3, "field 'tvBtn3'", TextView.class);
    tvBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn4, "field 'tvBtn4' and method 'onViewClicked'");
    target.tvBtn4 = Utils.castView(view, R.id.tvBtn4, "field 'tvBtn4'", TextView.class);
    tvBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound for its click only. No activity field receives it, so unbind clears only
    // its listener.
    view = Utils.findRequiredView(source, R.id.tvModifyPhone, "method 'onViewClicked'");
    tvModifyPhoneView = view;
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
    TeacherOrderChildDetailActivity target = this.target;
    // Reading and nulling target first makes unbind one-shot: a second call sees null and throws
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from holding views after unbinding. Code that
    // reads these fields afterwards gets null.
    target.tvOrderStatus = null;
    target.tvRefundStatus = null;
    target.courseView = null;
    target.tvOrderNo = null;
    target.tvStudent = null;
    target.tvTeachStyle = null;
    target.tvAddress = null;
    target.tvTeachingUser = null;
    target.etTeachingUserPhone = null;
    target.tvOrderPrice = null;
    target.tvDiscountPrice = null;
    target.tvRealPayPrice = null;
    target.tvRefundAmount = null;
    target.tvPlatformServiceAmount = null;
    target.tvEstimateRevenue = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvClassRecord = null;
    target.tvContactCustomer = null;
    target.llBtn = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.tvBtn4 = null;

    // Removing each listener drops the view's reference to the activity captured in the anonymous
    // class. The order of these pairs does not matter.
    tvStudentView.setOnClickListener(null);
    tvStudentView = null;
    tvModifyPhoneView.setOnClickListener(null);
    tvModifyPhoneView = null;
    tvClassRecordView.setOnClickListener(null);
    tvClassRecordView = null;
    tvContactCustomerView.setOnClickListener(null);
    tvContactCustomerView = null;
    tvBtn1View.setOnClickListener(null);
    tvBtn1View = null;
    tvBtn2View.setOnClickListener(null);
    tvBtn2View = null;
    tvBtn3View.setOnClickListener(null);
    tvBtn3View = null;
    tvBtn4View.setOnClickListener(null);
    tvBtn4View = null;
  }
}
