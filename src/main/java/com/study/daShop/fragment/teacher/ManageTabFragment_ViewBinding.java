/*
 * Wires the clicks of ManageTabFragment. The constructor finds each of the eleven entry views in
 * the inflated layout, keeps a reference to it in its own field and attaches a click listener that
 * forwards the clicked view to target.onViewClicked. unbind detaches every listener and drops the
 * references. The constructor runs once per inflated view, and unbind may be called at most once
 * afterwards.
 */
package com.study.daShop.fragment.teacher;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

/**
 * Wires every entry of ManageTabFragment to onViewClicked.
 */
public class ManageTabFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and then used as the already-cleared marker.
   */
  private ManageTabFragment target;

  /**
   * Each view field exists only so unbind can remove the listener set on it; the fragment itself
   * has no fields for these views.
   */
  private View tvCourseManageView;

  private View tvFreeTimeView;

  private View tvClassAreaView;

  private View tvApplyTeachTypeView;

  private View tvActManageView;

  private View tvActRuleView;

  private View tvServicePackageView;

  private View tvOrderRecordView;

  private View tvAfterSaleView;

  private View tvEvaluateManageView;

  private View tvClearingView;

  public ManageTabFragment_ViewBinding(final ManageTabFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message that findRequiredView throws
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.tvCourseManage, "method 'onViewClicked'");
    tvCourseManageView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click on any such
    // listener is still waiting to be re-enabled on the main thread, so a quick double tap does
    // not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Each further entry repeats the same find, store and listen steps with its own id.
    view = Utils.findRequiredView(source, R.id.tvFreeTime, "method 'onViewClicked'");
    tvFreeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClassArea, "method 'onViewClicked'");
    tvClassAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvApplyTeachType, "method 'onViewClicked'");
    tvApplyTeachTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActManage, "method 'onViewClicked'");
    tvActManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvActRule, "method 'onViewClicked'");
    tvActRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServicePackage, "method 'onViewClicked'");
    tvServicePackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderRecord, "method 'onViewClicked'");
    tvOrderRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAfterSale, "method 'onViewClicked'");
    tvAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEvaluateManage, "method 'onViewClicked'");
    tvEvaluateManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClearing, "method 'onViewClicked'");
    tvClearingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageTabFragment target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing each listener drops the anonymous listener, which holds the captured final target.
    tvCourseManageView.setOnClickListener(null);
    tvCourseManageView = null;
    tvFreeTimeView.setOnClickListener(null);
    tvFreeTimeView = null;
    tvClassAreaView.setOnClickListener(null);
    tvClassAreaView = null;
    tvApplyTeachTypeView.setOnClickListener(null);
    tvApplyTeachTypeView = null;
    tvActManageView.setOnClickListener(null);
    tvActManageView = null;
    tvActRuleView.setOnClickListener(null);
    tvActRuleView = null;
    tvServicePackageView.setOnClickListener(null);
    tvServicePackageView = null;
    tvOrderRecordView.setOnClickListener(null);
    tvOrderRecordView = null;
    tvAfterSaleView.setOnClickListener(null);
    tvAfterSaleView = null;
    tvEvaluateManageView.setOnClickListener(null);
    tvEvaluateManageView = null;
    tvClearingView.setOnClickListener(null);
    tvClearingView = null;
  }
}
