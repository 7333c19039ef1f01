/*
 * Butter Knife binding for SelectLocationActivity. The constructor finds each required view by id
 * in the source view and writes it into the activity's package-visible fields. It also routes
 * clicks on img_back to the activity's back method. unbind reverses this by clearing the fields
 * and detaching the click listener, and it may run only once.
 */
package com.study.daShop.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.indexablerv.IndexableLayout;

public class SelectLocationActivity_ViewBinding implements Unbinder {
  private SelectLocationActivity target;

  private View imgBack;

  @UiThread
  public SelectLocationActivity_ViewBinding(SelectLocationActivity target) {
    // With no root given, the window's decor view is searched, so every bound id must exist in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLocationActivity_ViewBinding(final SelectLocationActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw if an id is absent or has the wrong type, so a layout change
    // that drops one of these views fails at bind time.
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexable_layout, "field 'indexableLayout'", IndexableLayout.class);
    target.layoutSearch = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'");
    target.textMineLocation = Utils.findRequiredViewAsType(source, R.id.text_mine_location, "field 'textMineLocation'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    // The back view is kept so that unbind can remove its listener later.
    imgBack = view;
    // A debouncing listener is used so that rapid repeated taps do not trigger back more than once
    // in the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocationActivity target = this.target;
    // A second unbind sees target already null and throws instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexableLayout = null;
    target.layoutSearch = null;
    target.textMineLocation = null;
    target.editSearch = null;

    imgBack.setOnClickListener(null);
    imgBack = null;
  }
}
