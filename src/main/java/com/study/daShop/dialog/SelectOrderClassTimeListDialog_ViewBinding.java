/*
 * Binds the dialog's views at construction: it looks up each required view, assigns it to a field,
 * and attaches click handlers for clear and buy. unbind undoes this once and releases the views.
 */
package com.study.daShop.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class SelectOrderClassTimeListDialog_ViewBinding implements Unbinder {
  private SelectOrderClassTimeListDialog target;

  private View textClearSelectView;
  private View tvBuyClassView;

  public SelectOrderClassTimeListDialog_ViewBinding(SelectOrderClassTimeListDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing from the layout, so the layout must
    // contain every bound id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textMaxClassSize = Utils.findRequiredViewAsType(source, R.id.text_max_class_size, "field 'textMaxClassSize'", TextView.class);
    target.textSelectNum = Utils.findRequiredViewAsType(source, R.id.text_select_num, "field 'textSelectNum'", TextView.class);
    // text_clear_select is both a field and a click target, so it is looked up once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.text_clear_select, "field 'textClearSelect' and method 'clearSelect'");
    target.textClearSelect = Utils.castView(view, R.id.text_clear_select, "field 'textClearSelect'", TextView.class);
    textClearSelectView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearSelect(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBuyClass, "method 'hide'");
    tvBuyClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hide();
      }
    });
  }

  @Override
  public void unbind() {
    SelectOrderClassTimeListDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textMaxClassSize = null;
    target.textSelectNum = null;
    target.textClearSelect = null;

    // Clearing the listeners drops the anonymous handlers that hold a reference to the target
    // dialog.
    textClearSelectView.setOnClickListener(null);
    textClearSelectView = null;
    tvBuyClassView.setOnClickListener(null);
    tvBuyClassView = null;
  }
}
