/*
 * Binds IllegalUnShelveDetailActivity's annotated fields to views in its layout and routes clicks
 * on the back text to onBack. Each required lookup throws if its id is missing or the view has the
 * wrong type. The binding keeps the target and the back view so that unbind can null every field
 * and detach the listener. A second unbind throws.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TextViewItemLayout;

// Generated code from Butter Knife. Do not modify!
public class IllegalUnShelveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private IllegalUnShelveDetailActivity target;

  /**
   * Kept apart from target.tvBack because that field is cleared in unbind, while the listener
   * still has to be removed from the same view afterwards.
   */
  private View tvBackView;

  @UiThread
  public IllegalUnShelveDetailActivity_ViewBinding(IllegalUnShelveDetailActivity target) {
    // Searches the whole window, so this form only works once the activity's content view has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IllegalUnShelveDetailActivity_ViewBinding(final IllegalUnShelveDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextViewItemLayout.class);
    target.tvRecordId = Utils.findRequiredViewAsType(source, R.id.tvRecordId, "field 'tvRecordId'", TextViewItemLayout.class);
    target.tvCourseNo = Utils.findRequiredViewAsType(source, R.id.tvCourseNo, "field 'tvCourseNo'", TextViewItemLayout.class);
    target.tvUnShelveTime = Utils.findRequiredViewAsType(source, R.id.tvUnShelveTime, "field 'tvUnShelveTime'", TextViewItemLayout.class);
    target.tvUnShelveReason = Utils.findRequiredViewAsType(source, R.id.tvUnShelveReason, "field 'tvUnShelveReason'", TextViewItemLayout.class);
    target.tvSuggestion = Utils.findRequiredViewAsType(source, R.id.tvSuggestion, "field 'tvSuggestion'", TextViewItemLayout.class);
    // Fetched as a plain View first because the same view feeds both the field and the click
    // handler, and the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onBack'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // processed, so onBack is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IllegalUnShelveDetailActivity target = this.target;
    // Fails fast on a second unbind instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvRecordId = null;
    target.tvCourseNo = null;
    target.tvUnShelveTime = null;
    target.tvUnShelveReason = null;
    target.tvSuggestion = null;
    target.tvBack = null;

    // Removing the listener drops the anonymous class's reference to the activity along with the
    // view.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
