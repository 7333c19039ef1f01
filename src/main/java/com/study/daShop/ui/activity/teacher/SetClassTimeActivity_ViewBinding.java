/*
 * Connects a SetClassTimeActivity to its layout. It fills the title, the status text and the
 * next-step button, and sends clicks on tvSetFreeTime and tvNextStep to the shared onViewClicked.
 * unbind reverses this once and throws on a repeat call.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TopTitleView;

public class SetClassTimeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private SetClassTimeActivity target;

  /**
   * tvSetFreeTime is a click target only, so this is the one reference unbind has for removing its
   * listener.
   */
  private View tvSetFreeTimeView;

  private View tvNextStepView;

  public SetClassTimeActivity_ViewBinding(SetClassTimeActivity target) {
    // The decor view is the search root, so the content view has to be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SetClassTimeActivity_ViewBinding(final SetClassTimeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field, if an id is missing from the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTitleView.class);
    target.tvFreeTimeStatus = Utils.findRequiredViewAsType(source, R.id.tvFreeTimeStatus, "field 'tvFreeTimeStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSetFreeTime, "method 'onViewClicked'");
    tvSetFreeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvNextStep is both a field and a click target, so it is found once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvNextStep, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tvNextStep, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
    // Both listeners go to one handler, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetClassTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so the binding cannot be reused.
    this.target = null;

    target.title = null;
    target.tvFreeTimeStatus = null;
    target.tvNextStep = null;

    // Removing the listeners drops their references to the activity.
    tvSetFreeTimeView.setOnClickListener(null);
    tvSetFreeTimeView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
