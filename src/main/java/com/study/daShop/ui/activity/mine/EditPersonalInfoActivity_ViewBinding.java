/*
 * Looks up each view of EditPersonalInfoActivity's layout by id and stores it in the activity's
 * fields. Taps on seven views go to the activity's single onViewClicked method: the avatar, the
 * upload-avatar icon, and the user name, sex, description, title-content and light-spot text
 * views. The constructor must run after the layout is set, because every lookup is required and
 * stops binding if a view is missing or of the wrong class. The seven clickable views are also
 * kept in fields of this class so unbind can detach their listeners. unbind then clears everything
 * and may be called only once.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.TopTitleView;
import com.solvitor.commonlib.widget.CircleImageView;

public class EditPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and a second unbind call
   * detects that null.
   */
  private EditPersonalInfoActivity target;

  /**
   * This field and the next six each keep one clickable view. unbind uses them to clear click
   * listeners after the activity's own fields are already nulled.
   */
  private View view2131296597;

  private View view2131296596;

  private View view2131296701;

  private View view2131296699;

  private View view2131296697;

  private View view2131296702;

  private View view2131296700;

  /**
   * Searches from the window's decor view, so views anywhere in the activity's content are found;
   * call it only after the content view is set.
   */
  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException with the quoted description when the id is
   * absent or the view has a different class, so a layout change fails here instead of leaving a
   * null field.
   */
  public EditPersonalInfoActivity_ViewBinding(final EditPersonalInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity's field, kept
    // in a field here, then given its listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TopTitleView.class);
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    view2131296597 = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier debounced tap is still
    // pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onViewClicked receives which of the seven views was
        // pressed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivUploadAvatar, "field 'ivUploadAvatar' and method 'onViewClicked'");
    target.ivUploadAvatar = Utils.castView(view, R.id.ivUploadAvatar, "field 'ivUploadAvatar'", ImageView.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Label views with no click handling only fill the activity's field and need no entry in
    // unbind's listener list.
    target.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tvAccountInfo, "field 'tvAccountInfo'", TextView.class);
    target.tvUserNameTitle = Utils.findRequiredViewAsType(source, R.id.tvUserNameTitle, "field 'tvUserNameTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    view2131296701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Dividers are bound as plain View, with no class check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvSexTitle = Utils.findRequiredViewAsType(source, R.id.tvSexTitle, "field 'tvSexTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tvSex, "field 'tvSex'", TextView.class);
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tvDescTitle, "field 'tvDescTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvDesc, "field 'tvDesc' and method 'onViewClicked'");
    target.tvDesc = Utils.castView(view, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.divider3 = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
    target.tvTeacherInfo = Utils.findRequiredViewAsType(source, R.id.tvTeacherInfo, "field 'tvTeacherInfo'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTitleContent, "field 'tvTitleContent' and method 'onViewClicked'");
    target.tvTitleContent = Utils.castView(view, R.id.tvTitleContent, "field 'tvTitleContent'", TextView.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.divider5 = Utils.findRequiredView(source, R.id.divider5, "field 'divider5'");
    target.tvLightSpotTitle = Utils.findRequiredViewAsType(source, R.id.tvLightSpotTitle, "field 'tvLightSpotTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLightSpot, "field 'tvLightSpot' and method 'onViewClicked'");
    target.tvLightSpot = Utils.castView(view, R.id.tvLightSpot, "field 'tvLightSpot'", TextView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so it has no matching field in this class.
    target.rlTeacherInfo = Utils.findRequiredViewAsType(source, R.id.rlTeacherInfo, "field 'rlTeacherInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before this.target is nulled, so the activity's fields can still be cleared
    // below.
    EditPersonalInfoActivity target = this.target;
    // Calling unbind twice throws here rather than clearing fields on a stale reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivAvatar = null;
    target.ivUploadAvatar = null;
    target.tvAccountInfo = null;
    target.tvUserNameTitle = null;
    target.tvUserName = null;
    target.divider = null;
    target.tvSexTitle = null;
    target.tvSex = null;
    target.divider2 = null;
    target.tvDescTitle = null;
    target.tvDesc = null;
    target.divider3 = null;
    target.tvTeacherInfo = null;
    target.tvTitle = null;
    target.tvTitleContent = null;
    target.divider5 = null;
    target.tvLightSpotTitle = null;
    target.tvLightSpot = null;
    target.rlTeacherInfo = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping it reachable.
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
  }
}
