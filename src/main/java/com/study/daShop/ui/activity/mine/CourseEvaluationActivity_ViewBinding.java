/*
 * Binds the course view, the four score bars, the comment field and the submit text of
 * CourseEvaluationActivity, and sends taps on the submit text to submit through a debouncing
 * listener. Every lookup is required, so a layout missing any of these ids fails in the
 * constructor. unbind clears all seven fields and the listener, and throws if it runs twice.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.CustomSeekBarView;

public class CourseEvaluationActivity_ViewBinding implements Unbinder {
  private CourseEvaluationActivity target;

  /**
   * Kept only so unbind can detach the submit listener after the field itself is nulled.
   */
  private View tvSubmitView;

  @UiThread
  public CourseEvaluationActivity_ViewBinding(CourseEvaluationActivity target) {
    // The decor view is the search root here, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseEvaluationActivity_ViewBinding(final CourseEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.courseView = Utils.findRequiredViewAsType(source, R.id.courseView, "field 'courseView'", CourseView.class);
    target.sbAttitude = Utils.findRequiredViewAsType(source, R.id.sbAttitude, "field 'sbAttitude'", CustomSeekBarView.class);
    target.sbExperience = Utils.findRequiredViewAsType(source, R.id.sbExperience, "field 'sbExperience'", CustomSeekBarView.class);
    target.sbInstitution = Utils.findRequiredViewAsType(source, R.id.sbInstitution, "field 'sbInstitution'", CustomSeekBarView.class);
    target.sbTheEffect = Utils.findRequiredViewAsType(source, R.id.sbTheEffect, "field 'sbTheEffect'", CustomSeekBarView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'submit'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Debouncing ignores a repeat tap that arrives before the first is handled, which keeps a
    // quick double tap from calling submit twice.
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
    CourseEvaluationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseView = null;
    target.sbAttitude = null;
    target.sbExperience = null;
    target.sbInstitution = null;
    target.sbTheEffect = null;
    target.etContent = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
