/*
 * Binds SelectAddressInMapActivity's map, list, city label and search box fields, and attaches
 * click handlers for the city label, the back image and the confirm text. The city label is both a
 * field and a click target, while the back and confirm views get a handler but no field. unbind
 * nulls the four fields, detaches the three listeners and may run only once per binding.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.study.daShop.R;

public class SelectAddressInMapActivity_ViewBinding implements Unbinder {
  private SelectAddressInMapActivity target;

  /**
   * Each of these three views is kept only so unbind can detach its click listener.
   */
  private View textCityNameView;

  private View backView;

  private View selectToBackView;

  @UiThread
  public SelectAddressInMapActivity_ViewBinding(SelectAddressInMapActivity target) {
    // Binds against the window's decor view, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressInMapActivity_ViewBinding(final SelectAddressInMapActivity target,
      View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // Looked up as a plain View because the same view is stored as a field and also gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.text_city_name, "field 'textCityName' and method 'changeCity'");
    target.textCityName = Utils.castView(view, R.id.text_city_name, "field 'textCityName'", TextView.class);
    textCityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCity();
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The back image has no field; it is looked up only to attach the back handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    // The confirm text likewise only gets a listener, which forwards to selectToBack.
    view = Utils.findRequiredView(source, R.id.top_title_right_text, "method 'selectToBack'");
    selectToBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectToBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressInMapActivity target = this.target;
    // A repeated unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.recycleView = null;
    target.textCityName = null;
    target.editSearch = null;

    // Detaching the listeners drops the anonymous classes that still reference the activity.
    textCityNameView.setOnClickListener(null);
    textCityNameView = null;
    backView.setOnClickListener(null);
    backView = null;
    selectToBackView.setOnClickListener(null);
    selectToBackView = null;
  }
}
