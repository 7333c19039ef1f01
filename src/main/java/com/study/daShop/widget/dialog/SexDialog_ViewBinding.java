/*
 * Connects the three tappable views of SexDialog's layout to its onViewClicked handler and later
 * detaches them. The constructor looks up each view, keeps it in a field and attaches a listener;
 * unbind uses those fields to remove every listener and drop every reference.
 */
package com.study.daShop.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class SexDialog_ViewBinding implements Unbinder {
  private SexDialog target;

  private View tvManView;

  private View tvWomanView;

  private View tvCancelView;

  @UiThread
  public SexDialog_ViewBinding(SexDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so the layout must keep all three ids.
    view = Utils.findRequiredView(source, R.id.tvMan, "method 'onViewClicked'");
    tvManView = view;
    // The debouncing listener ignores clicks arriving in quick succession after the first, so one
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWoman, "method 'onViewClicked'");
    tvWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvManView.setOnClickListener(null);
    tvManView = null;
    tvWomanView.setOnClickListener(null);
    tvWomanView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
