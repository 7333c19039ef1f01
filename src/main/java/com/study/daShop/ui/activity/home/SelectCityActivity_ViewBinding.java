/*
 * Binds SelectCityActivity's indexed list, search bar, location label and search box. It attaches
 * debouncing click listeners that route the location label to clickLocation() and the back image
 * to back(). The location label is looked up twice: once as a field of the activity and once as a
 * click target held in viewTextMineLocation. unbind nulls the activity's fields, detaches both
 * listeners and throws if it is run a second time.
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

import com.study.daShop.view.indexablerv.IndexableLayout;
import com.study.daShop.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  private View viewTextMineLocation;
  private View viewImgBack;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Binds against the decor view, so the content view must already be set; any missing required
    // id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexable_layout, "field 'indexableLayout'", IndexableLayout.class);
    // layoutSearch is bound as a plain View with no type cast, because the activity only sets its
    // background.
    target.layoutSearch = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch'");
    target.textMineLocation = Utils.findRequiredViewAsType(source, R.id.text_mine_location, "field 'textMineLocation'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    View view;
    // A second lookup of the same id as the field above. In the same view tree it yields the same
    // view, now kept here so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.text_mine_location, "method 'clickLocation'");
    viewTextMineLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    viewImgBack = view;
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
    // Copied to a local before this.target is cleared, so the activity's fields can still be
    // nulled through it below.
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexableLayout = null;
    target.layoutSearch = null;
    target.textMineLocation = null;
    target.editSearch = null;

    // Both listeners capture the activity, so they are detached before the binding drops its view
    // references.
    viewTextMineLocation.setOnClickListener(null);
    viewTextMineLocation = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
