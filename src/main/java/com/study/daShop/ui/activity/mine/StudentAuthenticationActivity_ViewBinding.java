/*
 * Binds StudentAuthenticationActivity's name field and three clickable views from a root view.
 * Taps on the male and female views go to selectSex with the tapped view. A tap on submit goes to
 * the no-argument onViewClicked. The clickable views are also stored here, so that unbind, which
 * works only once, can null the activity's fields and detach their listeners.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class StudentAuthenticationActivity_ViewBinding implements Unbinder {
  private StudentAuthenticationActivity target;

  private View view2131297546;

  private View view2131297329;

  private View view2131297474;

  public StudentAuthenticationActivity_ViewBinding(StudentAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public StudentAuthenticationActivity_ViewBinding(final StudentAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvMan, "field 'tvMan' and method 'selectSex'");
    target.tvMan = Utils.castView(view, R.id.tvMan, "field 'tvMan'", TextView.class);
    view2131297546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both sex options share selectSex, which uses the passed view to decide which one to
        // select.
        target.selectSex(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWoman, "field 'tvWoman' and method 'selectSex'");
    target.tvWoman = Utils.castView(view, R.id.tvWoman, "field 'tvWoman'", TextView.class);
    view2131297329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSex(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    view2131297474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The submit handler takes no view, so the clicked view is not forwarded.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StudentAuthenticationActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvMan = null;
    target.tvWoman = null;
    target.tvSubmit = null;

    // Removing the listeners drops the references they hold to the activity.
    view2131297546.setOnClickListener(null);
    view2131297546 = null;
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
  }
}
