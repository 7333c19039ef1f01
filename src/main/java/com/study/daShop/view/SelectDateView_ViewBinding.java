/*
 * Wires the click handlers of a SelectDateView: each required view is looked up by id in a source
 * view, kept in a field, and given a ButterKnife DebouncingOnClickListener that forwards the click
 * to a method on the target. The load and save buttons both go to testAction, and the previous and
 * next month images both go to selectOtherMonth, so those methods must tell the views apart by
 * their View argument. unbind detaches every listener and drops the references, and it may run
 * only once.
 */
package com.study.daShop.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class SelectDateView_ViewBinding implements Unbinder {
  private SelectDateView target;

  /**
   * Views are kept only so that unbind can remove their listeners.
   */
  private View btnLoad;

  private View btnSave;

  private View imgSelectPreMonth;

  private View imgSelectNextMonth;

  private View textSelectTypeAction;

  private View textSelectTypeTitle;

  private View layoutSelectType;

  public SelectDateView_ViewBinding(SelectDateView target) {
    // Uses the target itself as the root in which the bound ids are searched.
    this(target, target);
  }

  public SelectDateView_ViewBinding(final SelectDateView target, View source) {
    this.target = target;

    View view;
    // The description names the bound method in the error raised when the id is missing from the
    // layout, so binding fails at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_load, "method 'testAction'");
    btnLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'testAction'");
    btnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_pre_month, "method 'selectOtherMonth'");
    imgSelectPreMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOtherMonth(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_next_month, "method 'selectOtherMonth'");
    imgSelectNextMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOtherMonth(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select_type_action, "method 'selectMonthTypeEvent1'");
    textSelectTypeAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMonthTypeEvent1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select_type_title, "method 'selectMonthTypeEvent2'");
    textSelectTypeTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMonthTypeEvent2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_type, "method 'selectTypeEvent'");
    layoutSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTypeEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings already cleared; a second call throws before touching the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnLoad.setOnClickListener(null);
    btnLoad = null;
    btnSave.setOnClickListener(null);
    btnSave = null;
    imgSelectPreMonth.setOnClickListener(null);
    imgSelectPreMonth = null;
    imgSelectNextMonth.setOnClickListener(null);
    imgSelectNextMonth = null;
    textSelectTypeAction.setOnClickListener(null);
    textSelectTypeAction = null;
    textSelectTypeTitle.setOnClickListener(null);
    textSelectTypeTitle = null;
    layoutSelectType.setOnClickListener(null);
    layoutSelectType = null;
  }
}
