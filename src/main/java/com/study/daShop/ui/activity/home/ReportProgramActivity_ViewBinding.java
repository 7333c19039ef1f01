/*
 * Binds ReportProgramActivity's reason group and text field, and wires the submit view to submit()
 * through a debouncing listener. unbind clears both fields and detaches that listener, and it may
 * run only once.
 */
package com.study.daShop.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class ReportProgramActivity_ViewBinding implements Unbinder {
  private ReportProgramActivity target;

  /**
   * The submit view has no field in the activity, so it is kept here only so that unbind can
   * remove its click listener.
   */
  private View viewTvsubmit;

  @UiThread
  public ReportProgramActivity_ViewBinding(ReportProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportProgramActivity_ViewBinding(final ReportProgramActivity target, View source) {
    this.target = target;

    target.rgReason = Utils.findRequiredViewAsType(source, R.id.rg_reason, "field 'rgReason'", RadioGroup.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'submit'");
    viewTvsubmit = view;
    // DebouncingOnClickListener ignores taps that follow an accepted one too closely, which keeps
    // a double tap from submitting the report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportProgramActivity target = this.target;
    // A null target means unbind has already run; failing here stops the listener from being
    // detached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgReason = null;
    target.editContent = null;

    // The listener captures the activity through target, so detaching it stops the view from
    // keeping the activity reachable.
    viewTvsubmit.setOnClickListener(null);
    viewTvsubmit = null;
  }
}
