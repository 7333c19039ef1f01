/*
 * Binds EditCourseDetailDialog to its layout by storing the price EditText and address TextView
 * into the dialog's fields. It attaches debounced click listeners on the address and confirm
 * views, both routed to onConfirm, which tells them apart by view id. unbind clears the fields and
 * removes the listeners.
 */
package com.study.daShop.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class EditCourseDetailDialog_ViewBinding implements Unbinder {
  private EditCourseDetailDialog target;

  private View view2131297203;

  private View view2131297225;

  public EditCourseDetailDialog_ViewBinding(EditCourseDetailDialog target, View source) {
    this.target = target;

    View view;
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    // The address view serves both as a field, which onActivityResult updates, and as a click
    // target for opening address selection.
    view = Utils.findRequiredView(source, R.id.tvClassAddress, "field 'tvClassAddress' and method 'onConfirm'");
    target.tvClassAddress = Utils.castView(view, R.id.tvClassAddress, "field 'tvClassAddress'", TextView.class);
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onConfirm'");
    view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditCourseDetailDialog target = this.target;
    // Throws on a repeated unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.tvClassAddress = null;

    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
  }
}
