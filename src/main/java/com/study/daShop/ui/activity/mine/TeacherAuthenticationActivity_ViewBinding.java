/*
 * Connects TeacherAuthenticationActivity to its layout. Each bound field is filled by an id lookup
 * with a type check, and twelve views get a click listener that forwards to the activity's
 * onViewClicked. Each clickable view is also saved in a private field of this class, because
 * unbind first nulls the activity's fields and then needs its own references to detach the
 * listeners. A missing id makes construction throw, and unbind may be called only once.
 */
package com.study.daShop.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.UploadView;

/**
 * Binds TeacherAuthenticationActivity's views; the photo, sex, education, profession and submit views
 * call onViewClicked.
 */
public class TeacherAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as already cleared.
   */
  private TeacherAuthenticationActivity target;

  /**
   * These twelve View fields mirror only the clickable views. Views without a click handler are
   * not kept here, because unbind has no listener to remove from them.
   */
  private View ivFrontIdCardView;

  private View ivBackIdCardView;

  private View ivProfessionPhotoView;

  private View tvSubmitView;

  private View tvManView;

  private View tvWomanView;

  private View ivHandFrontIdCardView;

  private View ivDiplomaView;

  private View ivHandDiplomaView;

  private View ivHandProfessionPhotoView;

  private View llHighestEducationView;

  private View llProfessionView;

  public TeacherAuthenticationActivity_ViewBinding(TeacherAuthenticationActivity target) {
    // This overload searches the whole window from its decor view, so the activity's content must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeacherAuthenticationActivity_ViewBinding(final TeacherAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once as a plain View and cast to its field type, and the
    // same reference is saved for unbind.
    view = Utils.findRequiredView(source, R.id.ivFrontIdCard, "field 'ivFrontIdCard' and method 'onViewClicked'");
    target.ivFrontIdCard = Utils.castView(view, R.id.ivFrontIdCard, "field 'ivFrontIdCard'", ImageView.class);
    ivFrontIdCardView = view;
    // Every listener calls the same onViewClicked, which tells the views apart by their id. The
    // debouncing base drops a repeat click that arrives before its main-thread reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBackIdCard, "field 'ivBackIdCard' and method 'onViewClicked'");
    target.ivBackIdCard = Utils.castView(view, R.id.ivBackIdCard, "field 'ivBackIdCard'", ImageView.class);
    ivBackIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view with no click handler is fetched in one step that does both the lookup and the type
    // check.
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.etSchool, "field 'etSchool'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivProfessionPhoto, "field 'ivProfessionPhoto' and method 'onViewClicked'");
    target.ivProfessionPhoto = Utils.castView(view, R.id.ivProfessionPhoto, "field 'ivProfessionPhoto'", ImageView.class);
    ivProfessionPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // divider and divider1 are bound as plain View, so any view type at these ids is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // The submit button shares onViewClicked with the photo and choice views instead of having a
    // handler of its own.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTeacherName = Utils.findRequiredViewAsType(source, R.id.etTeacherName, "field 'etTeacherName'", EditText.class);
    // tvMan and tvWoman both forward to onViewClicked. Any choice between them is made there, not
    // in this binding.
    view = Utils.findRequiredView(source, R.id.tvMan, "field 'tvMan' and method 'onViewClicked'");
    target.tvMan = Utils.castView(view, R.id.tvMan, "field 'tvMan'", TextView.class);
    tvManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWoman, "field 'tvWoman' and method 'onViewClicked'");
    target.tvWoman = Utils.castView(view, R.id.tvWoman, "field 'tvWoman'", TextView.class);
    tvWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHandFrontIdCard, "field 'ivHandFrontIdCard' and method 'onViewClicked'");
    target.ivHandFrontIdCard = Utils.castView(view, R.id.ivHandFrontIdCard, "field 'ivHandFrontIdCard'", ImageView.class);
    ivHandFrontIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tvProfession, "field 'tvProfession'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tvEducation, "field 'tvEducation'", TextView.class);
    target.etMajorName = Utils.findRequiredViewAsType(source, R.id.etMajorName, "field 'etMajorName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivDiploma, "field 'ivDiploma' and method 'onViewClicked'");
    target.ivDiploma = Utils.castView(view, R.id.ivDiploma, "field 'ivDiploma'", ImageView.class);
    ivDiplomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHandDiploma, "field 'ivHandDiploma' and method 'onViewClicked'");
    target.ivHandDiploma = Utils.castView(view, R.id.ivHandDiploma, "field 'ivHandDiploma'", ImageView.class);
    ivHandDiplomaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProfessionPhoto = Utils.findRequiredViewAsType(source, R.id.llProfessionPhoto, "field 'llProfessionPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivHandProfessionPhoto, "field 'ivHandProfessionPhoto' and method 'onViewClicked'");
    target.ivHandProfessionPhoto = Utils.castView(view, R.id.ivHandProfessionPhoto, "field 'ivHandProfessionPhoto'", ImageView.class);
    ivHandProfessionPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two rows are clickable as whole LinearLayouts, not only through the text views inside
    // them.
    view = Utils.findRequiredView(source, R.id.llHighestEducation, "field 'llHighestEducation' and method 'onViewClicked'");
    target.llHighestEducation = Utils.castView(view, R.id.llHighestEducation, "field 'llHighestEducation'", LinearLayout.class);
    llHighestEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llProfession, "field 'llProfession' and method 'onViewClicked'");
    target.llProfession = Utils.castView(view, R.id.llProfession, "field 'llProfession'", LinearLayout.class);
    llProfessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTeachingAge = Utils.findRequiredViewAsType(source, R.id.etTeachingAge, "field 'etTeachingAge'", EditText.class);
    target.llTeachingAge = Utils.findRequiredViewAsType(source, R.id.llTeachingAge, "field 'llTeachingAge'", LinearLayout.class);
    target.tvDiplomaTitle = Utils.findRequiredViewAsType(source, R.id.tvDiplomaTitle, "field 'tvDiplomaTitle'", TextView.class);
    target.tvHandDiplomaTitle = Utils.findRequiredViewAsType(source, R.id.tvHandDiplomaTitle, "field 'tvHandDiplomaTitle'", TextView.class);
    target.uploadView = Utils.findRequiredViewAsType(source, R.id.uploadView, "field 'uploadView'", UploadView.class);
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    // The layout id is scroll_view while the field is scrollView. Only the field name appears in
    // the error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    TeacherAuthenticationActivity target = this.target;
    // Stops a second unbind here; without this check it would reach the listener views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity no longer holds its views. Calling a method on
    // any of these fields in the activity after unbind throws a NullPointerException.
    target.ivFrontIdCard = null;
    target.ivBackIdCard = null;
    target.etSchool = null;
    target.ivProfessionPhoto = null;
    target.divider = null;
    target.tvSubmit = null;
    target.etTeacherName = null;
    target.tvMan = null;
    target.tvWoman = null;
    target.ivHandFrontIdCard = null;
    target.tvProfession = null;
    target.tvEducation = null;
    target.etMajorName = null;
    target.ivDiploma = null;
    target.ivHandDiploma = null;
    target.llProfessionPhoto = null;
    target.ivHandProfessionPhoto = null;
    target.llHighestEducation = null;
    target.llProfession = null;
    target.etTeachingAge = null;
    target.llTeachingAge = null;
    target.tvDiplomaTitle = null;
    target.tvHandDiplomaTitle = null;
    target.uploadView = null;
    target.divider1 = null;
    target.scrollView = null;

    // Listeners are removed through the references saved in this class, since the activity's
    // fields were just nulled above.
    ivFrontIdCardView.setOnClickListener(null);
    ivFrontIdCardView = null;
    ivBackIdCardView.setOnClickListener(null);
    ivBackIdCardView = null;
    ivProfessionPhotoView.setOnClickListener(null);
    ivProfessionPhotoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvManView.setOnClickListener(null);
    tvManView = null;
    tvWomanView.setOnClickListener(null);
    tvWomanView = null;
    ivHandFrontIdCardView.setOnClickListener(null);
    ivHandFrontIdCardView = null;
    ivDiplomaView.setOnClickListener(null);
    ivDiplomaView = null;
    ivHandDiplomaView.setOnClickListener(null);
    ivHandDiplomaView = null;
    ivHandProfessionPhotoView.setOnClickListener(null);
    ivHandProfessionPhotoView = null;
    llHighestEducationView.setOnClickListener(null);
    llHighestEducationView = null;
    llProfessionView.setOnClickListener(null);
    llProfessionView = null;
  }
}
