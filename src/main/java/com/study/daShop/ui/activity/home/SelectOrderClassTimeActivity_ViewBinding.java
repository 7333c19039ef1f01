/*
 * Butter Knife binding for SelectOrderClassTimeActivity. The constructor looks up the date view
 * and the two counter text views and stores them in the activity's fields. It wires three
 * clickable views to the activity's handlers. unbind may run only once; it nulls those fields and
 * detaches every listener it set.
 */
package com.study.daShop.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.SelectDateView;

public class SelectOrderClassTimeActivity_ViewBinding implements Unbinder {
  private SelectOrderClassTimeActivity target;

  /**
   * The three clickable views are kept as fields so that unbind can remove their listeners.
   */
  private View layoutShowSelect;

  private View imgShowSelect;

  private View tvBuyClass;

  @UiThread
  public SelectOrderClassTimeActivity_ViewBinding(SelectOrderClassTimeActivity target) {
    // Without a root, lookups search the window's decor view, so each id must be in the inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOrderClassTimeActivity_ViewBinding(final SelectOrderClassTimeActivity target,
      View source) {
    this.target = target;

    // Required lookups throw when an id is missing or the view has another type, so layout changes
    // surface at bind time.
    target.selectDateView = Utils.findRequiredViewAsType(source, R.id.select_date_view, "field 'selectDateView'", SelectDateView.class);
    target.textSelectClassCount = Utils.findRequiredViewAsType(source, R.id.text_select_class_count, "field 'textSelectClassCount'", TextView.class);
    target.textMaxClassSize = Utils.findRequiredViewAsType(source, R.id.text_max_class_size, "field 'textMaxClassSize'", TextView.class);
    View view;
    // layout_show_select and img_show_select both call showMineSelect, each passing the view that
    // was tapped.
    view = Utils.findRequiredView(source, R.id.layout_show_select, "method 'showMineSelect'");
    layoutShowSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMineSelect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_show_select, "method 'showMineSelect'");
    imgShowSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMineSelect(p0);
      }
    });
    // The buy button calls toBuyClass, which takes no view argument.
    view = Utils.findRequiredView(source, R.id.tvBuyClass, "method 'toBuyClass'");
    tvBuyClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBuyClass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOrderClassTimeActivity target = this.target;
    // Unbinding a second time throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDateView = null;
    target.textSelectClassCount = null;
    target.textMaxClassSize = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // at the activity.
    layoutShowSelect.setOnClickListener(null);
    layoutShowSelect = null;
    imgShowSelect.setOnClickListener(null);
    imgShowSelect = null;
    tvBuyClass.setOnClickListener(null);
    tvBuyClass = null;
  }
}
