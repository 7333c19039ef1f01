/*
 * Binds the custom course detail fragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the fragment. It also sends
 * clicks on the submit button and the address row to the fragment's single onViewClicked handler.
 * unbind reverses this exactly once: it nulls every field, removes both listeners and drops the
 * fragment reference, so a second call fails.
 */
package com.study.daShop.fragment.teacher;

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
import com.study.daShop.view.TextViewItemLayout;

public class TeacherCustomCourseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Its null state is what marks this binding as already cleared.
   */
  private TeacherCustomCourseDetailFragment target;

  /**
   * The address row has no matching field on the fragment, so this is the only reference unbind
   * can use to remove its click listener.
   */
  private View llAddressView;

  /**
   * The submit button's raw view is kept apart from target.tvSubmit because unbind clears that
   * field before it removes the listener.
   */
  private View tvSubmitView;

  @UiThread
  public TeacherCustomCourseDetailFragment_ViewBinding(final TeacherCustomCourseDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent from
    // the layout or the view has another class. The binding then stops before any listener is set.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvCourseNo = Utils.findRequiredViewAsType(source, R.id.tvCourseNo, "field 'tvCourseNo'", TextViewItemLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextViewItemLayout.class);
    target.tvRegionName = Utils.findRequiredViewAsType(source, R.id.tvRegionName, "field 'tvRegionName'", TextViewItemLayout.class);
    target.tvTeachType = Utils.findRequiredViewAsType(source, R.id.tvTeachType, "field 'tvTeachType'", TextViewItemLayout.class);
    target.tvClassDuration = Utils.findRequiredViewAsType(source, R.id.tvClassDuration, "field 'tvClassDuration'", TextViewItemLayout.class);
    target.tvTotalClassHour = Utils.findRequiredViewAsType(source, R.id.tvTotalClassHour, "field 'tvTotalClassHour'", TextViewItemLayout.class);
    target.tvIntendClassTime = Utils.findRequiredViewAsType(source, R.id.tvIntendClassTime, "field 'tvIntendClassTime'", TextViewItemLayout.class);
    target.tvLearningLevel = Utils.findRequiredViewAsType(source, R.id.tvLearningLevel, "field 'tvLearningLevel'", TextViewItemLayout.class);
    target.tvCourseExpectation = Utils.findRequiredViewAsType(source, R.id.tvCourseExpectation, "field 'tvCourseExpectation'", TextViewItemLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextViewItemLayout.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTime, "field 'tvPublishTime'", TextViewItemLayout.class);
    target.tvOfferStatus = Utils.findRequiredViewAsType(source, R.id.tvOfferStatus, "field 'tvOfferStatus'", TextView.class);
    target.llOffer = Utils.findRequiredViewAsType(source, R.id.llOffer, "field 'llOffer'", LinearLayout.class);
    target.tvReceiptNo = Utils.findRequiredViewAsType(source, R.id.tvReceiptNo, "field 'tvReceiptNo'", TextViewItemLayout.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // The view is fetched once as a plain View so the same instance can be cast for the field,
    // saved for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is a method-only binding with no field assigned. onViewClicked tells the two click
    // sources apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.llAddress, "method 'onViewClicked'");
    llAddressView = view;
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
    TeacherCustomCourseDetailFragment target = this.target;
    // A second call finds the target already cleared and throws rather than touching views that
    // may no longer exist.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvStatus = null;
    target.tvCourseNo = null;
    target.tvCategory = null;
    target.tvRegionName = null;
    target.tvTeachType = null;
    target.tvClassDuration = null;
    target.tvTotalClassHour = null;
    target.tvIntendClassTime = null;
    target.tvLearningLevel = null;
    target.tvCourseExpectation = null;
    target.tvPrice = null;
    target.tvPublishTime = null;
    target.tvOfferStatus = null;
    target.llOffer = null;
    target.tvReceiptNo = null;
    target.etPrice = null;
    target.tvAddress = null;
    target.etContent = null;
    target.tvSubmit = null;

    // Listeners are detached because each anonymous listener holds the fragment, and the views
    // would otherwise keep it reachable after unbind.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
