/*
 * Binds the evaluation screen's views onto an activity instance and routes taps on its two tab
 * titles to that activity's clickTabAction. The constructor looks up every bound view under a root
 * view and stores it in the activity's fields. It also keeps the two clickable tab views so that
 * unbind can detach their listeners. unbind must run once, after binding; it clears both the
 * activity's fields and this binder's own references.
 */
package com.study.daShop.ui.activity.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.CustomProgressBarView;
import com.study.daShop.view.HeadListScrollView2;

public class ManageEvaluateActivity_ViewBinding implements Unbinder {
  private ManageEvaluateActivity target;

  /**
   * Holds the class tab title view so unbind can remove its click listener.
   */
  private View view7f090336;

  /**
   * Holds the comment tab title view so unbind can remove its click listener.
   */
  private View view7f090337;

  @UiThread
  public ManageEvaluateActivity_ViewBinding(ManageEvaluateActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageEvaluateActivity_ViewBinding(final ManageEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or the view has another type.
    target.headListScrollView = Utils.findRequiredViewAsType(source, R.id.head_scroll_view2, "field 'headListScrollView'", HeadListScrollView2.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Looks the view up untyped first, because the same view serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.text_tab_title_class, "field 'textTabTitleClass' and method 'clickTabAction'");
    target.textTabTitleClass = Utils.castView(view, R.id.text_tab_title_class, "field 'textTabTitleClass'", TextView.class);
    view7f090336 = view;
    // Both tab titles call the same clickTabAction, so that method must tell the tabs apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_tab_title_comment, "field 'textTabTitleComment' and method 'clickTabAction'");
    target.textTabTitleComment = Utils.castView(view, R.id.text_tab_title_comment, "field 'textTabTitleComment'", TextView.class);
    view7f090337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabAction(p0);
      }
    });
    target.pbComprehensive = Utils.findRequiredViewAsType(source, R.id.pbComprehensive, "field 'pbComprehensive'", CustomProgressBarView.class);
    target.pbExperience = Utils.findRequiredViewAsType(source, R.id.pbExperience, "field 'pbExperience'", CustomProgressBarView.class);
    target.pbAttitude = Utils.findRequiredViewAsType(source, R.id.pbAttitude, "field 'pbAttitude'", CustomProgressBarView.class);
    target.pbEffect = Utils.findRequiredViewAsType(source, R.id.pbEffect, "field 'pbEffect'", CustomProgressBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageEvaluateActivity target = this.target;
    // A second unbind throws, since target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headListScrollView = null;
    target.viewPager = null;
    target.textTabTitleClass = null;
    target.textTabTitleComment = null;
    target.pbComprehensive = null;
    target.pbExperience = null;
    target.pbAttitude = null;
    target.pbEffect = null;

    // Removing the listeners drops the anonymous classes' hold on the activity once the views are
    // unbound.
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
  }
}
