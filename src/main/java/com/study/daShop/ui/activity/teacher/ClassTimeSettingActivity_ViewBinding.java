/*
 * Finds the class-time setting screen's title, shift container, add-shift and next-step views in a
 * root view and stores them in the activity's fields. Taps on the add-shift and next-step views
 * are forwarded to the activity's onViewClicked, which switches on the view id. unbind nulls every
 * field and removes both listeners, and it can only run once.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TopTitleView;

public class ClassTimeSettingActivity_ViewBinding implements Unbinder {
  private ClassTimeSettingActivity target;

  /**
   * Held so unbind can remove this view's listener after the activity's field is cleared.
   */
  private View ivAddShiftView;

  private View tvNextStepView;

  @UiThread
  public ClassTimeSettingActivity_ViewBinding(ClassTimeSettingActivity target) {
    // The decor view serves as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassTimeSettingActivity_ViewBinding(final ClassTimeSettingActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTitleView.class);
    target.llClassTimeContainer = Utils.findRequiredViewAsType(source, R.id.llClassTimeContainer, "field 'llClassTimeContainer'", LinearLayout.class);
    // A missing view fails here with a message naming the field and its click method.
    view = Utils.findRequiredView(source, R.id.ivAddShift, "field 'ivAddShift' and method 'onViewClicked'");
    target.ivAddShift = Utils.castView(view, R.id.ivAddShift, "field 'ivAddShift'", TextView.class);
    ivAddShiftView = view;
    // Both listeners call the same handler, so onViewClicked's id switch decides between adding a
    // shift and the next step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextStep, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tvNextStep, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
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
    ClassTimeSettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.llClassTimeContainer = null;
    target.ivAddShift = null;
    target.tvNextStep = null;

    // Dropping the listeners releases the captured activity from the views.
    ivAddShiftView.setOnClickListener(null);
    ivAddShiftView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
