/*
 * Connects MineTabFragment's fields to views under the given root and attaches debounced click
 * listeners to the tappable ones. The constructor finds each view by id and casts it where a field
 * needs a specific type. It stores every view that gets a listener in a field of its own, so
 * unbind can later detach all listeners as well as null the fragment's fields. The order that
 * matters is construct once, then unbind once; a second unbind throws.
 */
package com.study.daShop.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

/**
 * Binds MineTabFragment's views. About us goes to clickNoLoginView; every other tap target goes to
 * onViewClicked, which asks for login first.
 */
public class MineTabFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here marks the binding as already
   * released.
   */
  private MineTabFragment target;

  /**
   * Every field ending in View below holds a view that received a click listener, kept only so
   * unbind can remove that listener.
   */
  private View tvSwitchIdentityView;

  private View ivAvatarView;

  private View ivSettingView;

  private View tvUserNameView;

  private View tv_signView;

  private View rbTeacherLevelView;

  private View rbStudentLevelView;

  private View layout_user_bgView;

  private View tvMoreOrderView;

  private View tvTeacherRecruitView;

  private View tvFastAlarmView;

  private View tvContactCustomerView;

  private View tvBusinessView;

  private View tvCertificationView;

  private View tvFeedbackView;

  private View tvCheckUpdateView;

  private View tvAboutUsView;

  private View flAfterSaleView;

  private View rlCustomCourseView;

  private View llMyCodeSigningView;

  private View rlWaitPayView;

  private View rlWaitReceivingView;

  private View rlConsultingView;

  private View rlEndClassView;

  private View rlWaitEvaluateView;

  private View tvOrganizationRecruitView;

  private View flCollectView;

  private View flWalletView;

  /**
   * target is final because each anonymous listener below captures it and calls back into the
   * fragment on every tap.
   */
  public MineTabFragment_ViewBinding(final MineTabFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView types it for the
    // fragment field, and the same instance gets the listener.
    View view;
    // The description string goes into the IllegalStateException message if the id is missing from
    // the layout, naming both the field and the handler.
    view = Utils.findRequiredView(source, R.id.tvSwitchIdentity, "field 'tvSwitchIdentity' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found for tvSwitchIdentity is not a
    // TextView.
    target.tvSwitchIdentity = Utils.castView(view, R.id.tvSwitchIdentity, "field 'tvSwitchIdentity'", TextView.class);
    tvSwitchIdentityView = view;
    // DebouncingOnClickListener lets one click through and then ignores clicks, on every view
    // bound this way, until a posted runnable re-enables them, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so onViewClicked receives the actual view and must
        // tell the many bound views apart from it.
        target.onViewClicked(p0);
      }
    });
    // The avatar image is both a fragment field and a tap target sharing the common handler.
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for the settings icon: required, cast to ImageView, and routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user name text is tappable too and shares the same handler.
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener and so need no View field of their own for
    // unbind.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", NestedScrollView.class);
    // The layout id is tv_sign while the fragment field is tvSign; the stored view field
    // tv_signView keeps the id's spelling.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tv_signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both rating bars are tappable and cast to RatingBar; a view with this id of any other type
    // fails with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.rbTeacherLevel, "field 'rbTeacherLevel' and method 'onViewClicked'");
    target.rbTeacherLevel = Utils.castView(view, R.id.rbTeacherLevel, "field 'rbTeacherLevel'", RatingBar.class);
    rbTeacherLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbStudentLevel, "field 'rbStudentLevel' and method 'onViewClicked'");
    target.rbStudentLevel = Utils.castView(view, R.id.rbStudentLevel, "field 'rbStudentLevel'", RatingBar.class);
    rbStudentLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These count labels are display-only fields with no click handling here.
    target.tvConcernCount = Utils.findRequiredViewAsType(source, R.id.tvConcernCount, "field 'tvConcernCount'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tvFansCount, "field 'tvFansCount'", TextView.class);
    target.tvPostCount = Utils.findRequiredViewAsType(source, R.id.tvPostCount, "field 'tvPostCount'", TextView.class);
    target.tvCreditHour = Utils.findRequiredViewAsType(source, R.id.tvCreditHour, "field 'tvCreditHour'", TextView.class);
    // No cast is done here, so layoutUserBg accepts whatever view type sits at layout_user_bg.
    view = Utils.findRequiredView(source, R.id.layout_user_bg, "field 'layoutUserBg' and method 'onViewClicked'");
    target.layoutUserBg = view;
    layout_user_bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order status labels are fields only; taps on their rows are handled by the rl containers
    // bound further down.
    target.tvWaitPay = Utils.findRequiredViewAsType(source, R.id.tvWaitPay, "field 'tvWaitPay'", TextView.class);
    target.tvWaitReceiving = Utils.findRequiredViewAsType(source, R.id.tvWaitReceiving, "field 'tvWaitReceiving'", TextView.class);
    target.tvConsulting = Utils.findRequiredViewAsType(source, R.id.tvConsulting, "field 'tvConsulting'", TextView.class);
    target.tvEndClassNum = Utils.findRequiredViewAsType(source, R.id.tvEndClassNum, "field 'tvEndClassNum'", TextView.class);
    target.tvWaitEvaluate = Utils.findRequiredViewAsType(source, R.id.tvWaitEvaluate, "field 'tvWaitEvaluate'", TextView.class);
    // The more orders link goes through the same debounced handler as the other order entries.
    view = Utils.findRequiredView(source, R.id.tvMoreOrder, "field 'tvMoreOrder' and method 'onViewClicked'");
    target.tvMoreOrder = Utils.castView(view, R.id.tvMoreOrder, "field 'tvMoreOrder'", TextView.class);
    tvMoreOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order area container and the two labels after it are plain fields with no listener.
    target.llMyOrder = Utils.findRequiredViewAsType(source, R.id.llMyOrder, "field 'llMyOrder'", LinearLayout.class);
    target.tvGiveMark = Utils.findRequiredViewAsType(source, R.id.tvGiveMark, "field 'tvGiveMark'", TextView.class);
    target.tvEvaluateManage = Utils.findRequiredViewAsType(source, R.id.tvEvaluateManage, "field 'tvEvaluateManage'", TextView.class);
    // The teacher recruiting entry is clickable and shares onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvTeacherRecruit, "field 'tvTeacherRecruit' and method 'onViewClicked'");
    target.tvTeacherRecruit = Utils.castView(view, R.id.tvTeacherRecruit, "field 'tvTeacherRecruit'", TextView.class);
    tvTeacherRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvStudyCourse gets no listener and is only exposed to the fragment.
    target.tvStudyCourse = Utils.findRequiredViewAsType(source, R.id.tvStudyCourse, "field 'tvStudyCourse'", TextView.class);
    // The quick alarm entry is required and routed to onViewClicked like the rest.
    view = Utils.findRequiredView(source, R.id.tvFastAlarm, "field 'tvFastAlarm' and method 'onViewClicked'");
    target.tvFastAlarm = Utils.castView(view, R.id.tvFastAlarm, "field 'tvFastAlarm'", TextView.class);
    tvFastAlarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The contact support entry is routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.tvContactCustomer, "field 'tvContactCustomer' and method 'onViewClicked'");
    target.tvContactCustomer = Utils.castView(view, R.id.tvContactCustomer, "field 'tvContactCustomer'", TextView.class);
    tvContactCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The business entry is routed to the shared handler as well.
    view = Utils.findRequiredView(source, R.id.tvBusiness, "field 'tvBusiness' and method 'onViewClicked'");
    target.tvBusiness = Utils.castView(view, R.id.tvBusiness, "field 'tvBusiness'", TextView.class);
    tvBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The certification entry is bound to a field and a listener in one step.
    view = Utils.findRequiredView(source, R.id.tvCertification, "field 'tvCertification' and method 'onViewClicked'");
    target.tvCertification = Utils.castView(view, R.id.tvCertification, "field 'tvCertification'", TextView.class);
    tvCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The feedback entry follows the same find, cast, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check for update entry is routed to onViewClicked like the other menu rows.
    view = Utils.findRequiredView(source, R.id.tvCheckUpdate, "field 'tvCheckUpdate' and method 'onViewClicked'");
    target.tvCheckUpdate = Utils.castView(view, R.id.tvCheckUpdate, "field 'tvCheckUpdate'", TextView.class);
    tvCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The single entry not sent to onViewClicked; its handler is clickNoLoginView.
    view = Utils.findRequiredView(source, R.id.tvAboutUs, "field 'tvAboutUs' and method 'clickNoLoginView'");
    target.tvAboutUs = Utils.castView(view, R.id.tvAboutUs, "field 'tvAboutUs'", TextView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNoLoginView(p0);
      }
    });
    // tvCollect and tvWallet are only labels; the taps are caught by their containers flCollect
    // and flWallet, bound at the end.
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tvWallet, "field 'tvWallet'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // The after sale FrameLayout is both a field and a tap target.
    view = Utils.findRequiredView(source, R.id.flAfterSale, "field 'flAfterSale' and method 'onViewClicked'");
    target.flAfterSale = Utils.castView(view, R.id.flAfterSale, "field 'flAfterSale'", FrameLayout.class);
    flAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The custom course row is a RelativeLayout field with its own listener, and its count label
    // follows as a field only.
    view = Utils.findRequiredView(source, R.id.rlCustomCourse, "field 'rlCustomCourse' and method 'onViewClicked'");
    target.rlCustomCourse = Utils.castView(view, R.id.rlCustomCourse, "field 'rlCustomCourse'", RelativeLayout.class);
    rlCustomCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomCourseNum = Utils.findRequiredViewAsType(source, R.id.tvCustomCourseNum, "field 'tvCustomCourseNum'", TextView.class);
    // The sign by code entry is cast to LinearLayout and routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.llMyCodeSigning, "field 'llMyCodeSigning' and method 'onViewClicked'");
    target.llMyCodeSigning = Utils.castView(view, R.id.llMyCodeSigning, "field 'llMyCodeSigning'", LinearLayout.class);
    llMyCodeSigningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The number badges on the order rows are bound as fields only.
    target.tvWaitEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tvWaitEvaluateNum, "field 'tvWaitEvaluateNum'", TextView.class);
    target.tvWaitPayNum = Utils.findRequiredViewAsType(source, R.id.tvWaitPayNum, "field 'tvWaitPayNum'", TextView.class);
    target.tvWaitReceivingNum = Utils.findRequiredViewAsType(source, R.id.tvWaitReceivingNum, "field 'tvWaitReceivingNum'", TextView.class);
    target.tvConsultingNum = Utils.findRequiredViewAsType(source, R.id.tvConsultingNum, "field 'tvConsultingNum'", TextView.class);
    // Views from here on have no fragment field: the description names only the method, and the
    // binding's own View field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.rlWaitPay, "method 'onViewClicked'");
    rlWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pending receipt row: listener only, no fragment field.
    view = Utils.findRequiredView(source, R.id.rlWaitReceiving, "method 'onViewClicked'");
    rlWaitReceivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Consulting row: listener only, no fragment field.
    view = Utils.findRequiredView(source, R.id.rlConsulting, "method 'onViewClicked'");
    rlConsultingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finished class row: a tap target even though its label tvEndClassNum was bound as a plain
    // field.
    view = Utils.findRequiredView(source, R.id.rlEndClass, "method 'onViewClicked'");
    rlEndClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Pending review row: a tap target wrapping the evaluate labels bound above.
    view = Utils.findRequiredView(source, R.id.rlWaitEvaluate, "method 'onViewClicked'");
    rlWaitEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The organization recruiting entry is clickable but never exposed to the fragment as a field.
    view = Utils.findRequiredView(source, R.id.tvOrganizationRecruit, "method 'onViewClicked'");
    tvOrganizationRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps on the favorites area arrive with the flCollect container as the view, not the
    // tvCollect label inside it.
    view = Utils.findRequiredView(source, R.id.flCollect, "method 'onViewClicked'");
    flCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wallet container works the same way, catching taps around the tvWallet label.
    view = Utils.findRequiredView(source, R.id.flWallet, "method 'onViewClicked'");
    flWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once, after the constructor; the fragment must not touch its bound fields
   * afterwards, since they are null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the views are cleared.
    MineTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as released, which makes any later unbind call fail at
    // the check above.
    this.target = null;

    // Nulls every fragment field the constructor assigned, in the same order, so the fragment
    // keeps no references to the old views.
    target.tvSwitchIdentity = null;
    target.ivAvatar = null;
    target.ivSetting = null;
    target.tvUserName = null;
    target.llTitle = null;
    target.svContent = null;
    target.tvSign = null;
    target.rbTeacherLevel = null;
    target.rbStudentLevel = null;
    target.tvConcernCount = null;
    target.tvFansCount = null;
    target.tvPostCount = null;
    target.tvCreditHour = null;
    target.layoutUserBg = null;
    target.tvWaitPay = null;
    target.tvWaitReceiving = null;
    target.tvConsulting = null;
    target.tvEndClassNum = null;
    target.tvWaitEvaluate = null;
    target.tvMoreOrder = null;
    target.llMyOrder = null;
    target.tvGiveMark = null;
    target.tvEvaluateManage = null;
    target.tvTeacherRecruit = null;
    target.tvStudyCourse = null;
    target.tvFastAlarm = null;
    target.tvContactCustomer = null;
    target.tvBusiness = null;
    target.tvCertification = null;
    target.tvFeedback = null;
    target.tvCheckUpdate = null;
    target.tvAboutUs = null;
    target.tvCollect = null;
    target.tvWallet = null;
    target.tvEmpty = null;
    target.flAfterSale = null;
    target.rlCustomCourse = null;
    target.tvCustomCourseNum = null;
    target.llMyCodeSigning = null;
    target.tvWaitEvaluateNum = null;
    target.tvWaitPayNum = null;
    target.tvWaitReceivingNum = null;
    target.tvConsultingNum = null;

    // Each stored clickable view has its listener removed before its reference is dropped, so the
    // views no longer hold listeners that capture the fragment.
    tvSwitchIdentityView.setOnClickListener(null);
    tvSwitchIdentityView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tv_signView.setOnClickListener(null);
    tv_signView = null;
    rbTeacherLevelView.setOnClickListener(null);
    rbTeacherLevelView = null;
    rbStudentLevelView.setOnClickListener(null);
    rbStudentLevelView = null;
    layout_user_bgView.setOnClickListener(null);
    layout_user_bgView = null;
    tvMoreOrderView.setOnClickListener(null);
    tvMoreOrderView = null;
    tvTeacherRecruitView.setOnClickListener(null);
    tvTeacherRecruitView = null;
    tvFastAlarmView.setOnClickListener(null);
    tvFastAlarmView = null;
    tvContactCustomerView.setOnClickListener(null);
    tvContactCustomerView = null;
    tvBusinessView.setOnClickListener(null);
    tvBusinessView = null;
    tvCertificationView.setOnClickListener(null);
    tvCertificationView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvCheckUpdateView.setOnClickListener(null);
    tvCheckUpdateView = null;
    // The about us view is detached the same way even though its listener called clickNoLoginView.
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    flAfterSaleView.setOnClickListener(null);
    flAfterSaleView = null;
    rlCustomCourseView.setOnClickListener(null);
    rlCustomCourseView = null;
    llMyCodeSigningView.setOnClickListener(null);
    llMyCodeSigningView = null;
    // The views bound only for clicks are detached here too; without their stored fields unbind
    // could not reach them.
    rlWaitPayView.setOnClickListener(null);
    rlWaitPayView = null;
    rlWaitReceivingView.setOnClickListener(null);
    rlWaitReceivingView = null;
    rlConsultingView.setOnClickListener(null);
    rlConsultingView = null;
    rlEndClassView.setOnClickListener(null);
    rlEndClassView = null;
    rlWaitEvaluateView.setOnClickListener(null);
    rlWaitEvaluateView = null;
    tvOrganizationRecruitView.setOnClickListener(null);
    tvOrganizationRecruitView = null;
    flCollectView.setOnClickListener(null);
    flCollectView = null;
    // Last stored view; after this the binding holds no references to the fragment or its views.
    flWalletView.setOnClickListener(null);
    flWalletView = null;
  }
}
