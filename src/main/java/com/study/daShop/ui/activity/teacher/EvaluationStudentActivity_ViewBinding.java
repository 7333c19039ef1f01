/*
 * Connects an EvaluationStudentActivity to its layout. It fills the course card, avatar, name, the
 * two seek bars and the remark field, and routes clicks on tvSubmit to submit through
 * ButterKnife's debouncing listener. unbind nulls those fields and removes the listener, and
 * throws if it is called a second time.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.solvitor.commonlib.widget.CircleImageView;
import com.study.daShop.view.CourseView;
import com.study.daShop.view.CustomSeekBarView;

public class EvaluationStudentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to detect a repeated call.
   */
  private EvaluationStudentActivity target;

  /**
   * tvSubmit is only a click target with no activity field, so it is kept here for unbind.
   */
  private View tvSubmitView;

  @UiThread
  public EvaluationStudentActivity_ViewBinding(EvaluationStudentActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationStudentActivity_ViewBinding(final EvaluationStudentActivity target, View source) {
    // Each required lookup throws, naming the field, when its id is absent from the layout, so
    // missing views surface here rather than as later null dereferences.
    this.target = target;

    View view;
    target.courseView = Utils.findRequiredViewAsType(source, R.id.courseView, "field 'courseView'", CourseView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.sbAttitude = Utils.findRequiredViewAsType(source, R.id.sbAttitude, "field 'sbAttitude'", CustomSeekBarView.class);
    target.sbTheEffect = Utils.findRequiredViewAsType(source, R.id.sbTheEffect, "field 'sbTheEffect'", CustomSeekBarView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // The description names only the method, since the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'submit'");
    tvSubmitView = view;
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
    EvaluationStudentActivity target = this.target;
    // A second call throws because the state it would clear is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseView = null;
    target.ivAvatar = null;
    target.tvStudentName = null;
    target.sbAttitude = null;
    target.sbTheEffect = null;
    target.etContent = null;

    // Removing the listener drops the view's reference to the target activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
