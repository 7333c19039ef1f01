/*
 * Connects the six clickable views in an EducationDialog's layout to its onViewClicked. It keeps
 * each view so unbind can remove the listeners again.
 */
package com.study.daShop.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

/**
 * Wires every option and cancel of EducationDialog to onViewClicked.
 */
public class EducationDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that is how a second unbind is detected.
   */
  private EducationDialog target;

  private View tvHighSchoolView;

  private View tvJuniorCollegeView;

  private View tvUndergraduateView;

  private View tvMasterView;

  private View tvDoctorView;

  private View tvCancelView;

  /**
   * findRequiredView throws when an id is missing from source, with the given text in the message.
   * DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
   * select or dismiss twice.
   */
  public EducationDialog_ViewBinding(final EducationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvHighSchool, "method 'onViewClicked'");
    tvHighSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJuniorCollege, "method 'onViewClicked'");
    tvJuniorCollegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUndergraduate, "method 'onViewClicked'");
    tvUndergraduateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMaster, "method 'onViewClicked'");
    tvMasterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDoctor, "method 'onViewClicked'");
    tvDoctorView = view;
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
  public void unbind() {
    EducationDialog target = this.target;
    // unbind is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing each listener and dropping each view reference stops the views from keeping the
    // dialog reachable.
    tvHighSchoolView.setOnClickListener(null);
    tvHighSchoolView = null;
    tvJuniorCollegeView.setOnClickListener(null);
    tvJuniorCollegeView = null;
    tvUndergraduateView.setOnClickListener(null);
    tvUndergraduateView = null;
    tvMasterView.setOnClickListener(null);
    tvMasterView = null;
    tvDoctorView.setOnClickListener(null);
    tvDoctorView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
