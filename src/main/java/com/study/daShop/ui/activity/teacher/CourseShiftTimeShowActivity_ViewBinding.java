/*
 * Binds the list, the empty view, the shift label and both step buttons of a
 * CourseShiftTimeShowActivity by id from a root view. Clicks on both buttons go to the activity's
 * single clickAction method, which receives the clicked view to tell them apart. Each listener is
 * a debouncing one. The button views are kept here so unbind can remove the listeners after
 * clearing the activity's fields.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.EmptyView;

public class CourseShiftTimeShowActivity_ViewBinding implements Unbinder {
  private CourseShiftTimeShowActivity target;

  /**
   * Held apart from the activity's fields so their listeners can still be detached in unbind.
   */
  private View textPreActionView;

  private View textNextActionView;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public CourseShiftTimeShowActivity_ViewBinding(CourseShiftTimeShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseShiftTimeShowActivity_ViewBinding(final CourseShiftTimeShowActivity target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    View view;
    // Looked up once as a View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.text_pre_action, "field 'textPreAction' and method 'clickAction'");
    target.textPreAction = Utils.castView(view, R.id.text_pre_action, "field 'textPreAction'", TextView.class);
    textPreActionView = view;
    // p0 is the clicked view, which clickAction compares with textNextAction to choose the
    // direction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_next_action, "field 'textNextAction' and method 'clickAction'");
    target.textNextAction = Utils.castView(view, R.id.text_next_action, "field 'textNextAction'", TextView.class);
    textNextActionView = view;
    // Same listener as on the previous button. Only the view passed to clickAction differs, and
    // that view decides the step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAction(p0);
      }
    });
    target.textIndex = Utils.findRequiredViewAsType(source, R.id.text_index, "field 'textIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseShiftTimeShowActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.emptyView = null;
    target.textPreAction = null;
    target.textNextAction = null;
    target.textIndex = null;

    // Removing the listeners stops later taps from calling clickAction on an activity whose fields
    // are now null.
    textPreActionView.setOnClickListener(null);
    textPreActionView = null;
    textNextActionView.setOnClickListener(null);
    textNextActionView = null;
  }
}
