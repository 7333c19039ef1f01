/*
 * Binds ApplyForTeachTypeActivity to its layout by filling its two text fields. Debounced clicks
 * on the submit view go to the activity's submit(). unbind clears the fields and detaches the
 * listener, and a second call throws.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class ApplyForTeachTypeActivity_ViewBinding implements Unbinder {
  private ApplyForTeachTypeActivity target;

  private View tvSubmitView;

  public ApplyForTeachTypeActivity_ViewBinding(ApplyForTeachTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyForTeachTypeActivity_ViewBinding(final ApplyForTeachTypeActivity target, View source) {
    this.target = target;

    View view;
    target.etCategoryName = Utils.findRequiredViewAsType(source, R.id.etCategoryName, "field 'etCategoryName'", EditText.class);
    target.etApplyReason = Utils.findRequiredViewAsType(source, R.id.etApplyReason, "field 'etApplyReason'", EditText.class);
    // The submit view is bound for clicks only and the activity holds no reference to it. This
    // holder is what unbind uses to detach the listener.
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
  public void unbind() {
    ApplyForTeachTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCategoryName = null;
    target.etApplyReason = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
