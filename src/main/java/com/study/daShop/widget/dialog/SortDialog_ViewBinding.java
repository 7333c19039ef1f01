/*
 * Connects SortDialog's three tappable views to its onViewClicked handler and later detaches them.
 * The constructor looks up each view, stores it and attaches a listener; unbind walks those fields
 * to remove every listener and release every view and the dialog, and may run only once.
 */
package com.study.daShop.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class SortDialog_ViewBinding implements Unbinder {
  private SortDialog target;

  private View tvPositiveSequenceView;

  private View tvInvertedOrderView;

  private View tvCancelView;

  @UiThread
  public SortDialog_ViewBinding(SortDialog target, View source) {
    this.target = target;

    View view;
    // Throws if this id is missing from the layout, so all three ids must stay present.
    view = Utils.findRequiredView(source, R.id.tvPositiveSequence, "method 'onViewClicked'");
    tvPositiveSequenceView = view;
    // The debouncing listener skips clicks arriving in quick succession after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInvertedOrder, "method 'onViewClicked'");
    tvInvertedOrderView = view;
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
    // target doubles as the bound flag, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvPositiveSequenceView.setOnClickListener(null);
    tvPositiveSequenceView = null;
    tvInvertedOrderView.setOnClickListener(null);
    tvInvertedOrderView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
