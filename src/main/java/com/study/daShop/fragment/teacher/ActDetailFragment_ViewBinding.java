/*
 * Binds ActDetailFragment's annotated views with Butter Knife. The constructor looks up each view
 * in the inflated layout and assigns it to the fragment's fields. It also attaches debouncing
 * click listeners to four views, all routed to onViewClicked. unbind clears those fields and
 * listeners, and can run once per binding; a second call throws.
 */
package com.study.daShop.fragment.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TextViewItemLayout;

public class ActDetailFragment_ViewBinding implements Unbinder {
  private ActDetailFragment target;

  /**
   * view7f0903f3 keeps the tvDelete view so unbind can remove its listener; the next three fields
   * do the same for tvBtn1, tvBtn2 and tvLatestIncome.
   */
  private View view7f0903f3;

  private View view7f09039f;

  private View view7f0903a0;

  private View view7f090426;

  public ActDetailFragment_ViewBinding(final ActDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tvActivityName, "field 'tvActivityName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvActivityNo = Utils.findRequiredViewAsType(source, R.id.tvActivityNo, "field 'tvActivityNo'", TextViewItemLayout.class);
    target.tvReturnRate = Utils.findRequiredViewAsType(source, R.id.tvReturnRate, "field 'tvReturnRate'", TextViewItemLayout.class);
    target.tvFullGroupNum = Utils.findRequiredViewAsType(source, R.id.tvFullGroupNum, "field 'tvFullGroupNum'", TextViewItemLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextViewItemLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextViewItemLayout.class);
    target.rlCourseInfo = Utils.findRequiredViewAsType(source, R.id.rlCourseInfo, "field 'rlCourseInfo'", RelativeLayout.class);
    target.tvCourseNo = Utils.findRequiredViewAsType(source, R.id.tvCourseNo, "field 'tvCourseNo'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    // The view is fetched once, cast for the field, and kept for unbinding. Its description names
    // both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    view7f0903f3 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.llBottomBtn, "field 'llBottomBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBtn1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = Utils.castView(view, R.id.tvBtn1, "field 'tvBtn1'", TextView.class);
    view7f09039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBtn2, "field 'tvBtn2' and method 'onViewClicked'");
    target.tvBtn2 = Utils.castView(view, R.id.tvBtn2, "field 'tvBtn2'", TextView.class);
    view7f0903a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvLatestIncome has no field in the fragment, so only its listener is set and kept.
    view = Utils.findRequiredView(source, R.id.tvLatestIncome, "method 'onViewClicked'");
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActDetailFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail at once instead of touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityName = null;
    target.tvStatus = null;
    target.tvActivityNo = null;
    target.tvReturnRate = null;
    target.tvFullGroupNum = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.rlCourseInfo = null;
    target.tvCourseNo = null;
    target.tvCourseName = null;
    target.tvDelete = null;
    target.llBottomBtn = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;

    // Removing the listeners stops the views from calling into the fragment after unbinding.
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
    view7f0903a0.setOnClickListener(null);
    view7f0903a0 = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
  }
}
