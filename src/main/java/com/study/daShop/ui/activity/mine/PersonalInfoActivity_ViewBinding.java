/*
 * Looks up eleven views in the personal-info layout and stores them in PersonalInfoActivity's
 * fields. No click handlers are attached here, so the activity wires its own listeners. unbind
 * nulls the same fields and may be called only once per binding.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TopTitleView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which lets a repeated unbind be detected.
   */
  private PersonalInfoActivity target;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different type fails at bind time, not
    // later at first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTitleView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tvRegisterTime, "field 'tvRegisterTime'", TextView.class);
    target.tvTeacherInfo = Utils.findRequiredViewAsType(source, R.id.tvTeacherInfo, "field 'tvTeacherInfo'", TextView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tvTitleContent, "field 'tvTitleContent'", TextView.class);
    target.tvLightSpotTitle = Utils.findRequiredViewAsType(source, R.id.tvLightSpotTitle, "field 'tvLightSpotTitle'", TextView.class);
    target.tvLightSpot = Utils.findRequiredViewAsType(source, R.id.tvLightSpot, "field 'tvLightSpot'", TextView.class);
    target.rlTeacherInfo = Utils.findRequiredViewAsType(source, R.id.rlTeacherInfo, "field 'rlTeacherInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field so the activity no longer holds its views.
    target.title = null;
    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvSex = null;
    target.tvDesc = null;
    target.tvRegisterTime = null;
    target.tvTeacherInfo = null;
    target.tvTitleContent = null;
    target.tvLightSpotTitle = null;
    target.tvLightSpot = null;
    target.rlTeacherInfo = null;
  }
}
