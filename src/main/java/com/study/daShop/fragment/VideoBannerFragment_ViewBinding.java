/*
 * Connects VideoBannerFragment's img and imgPlay fields to views inside source and routes clicks
 * on img to toPlayVideo. unbind reverses this; it can run once, and a second call throws
 * IllegalStateException.
 */
package com.study.daShop.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;

public class VideoBannerFragment_ViewBinding implements Unbinder {
  private VideoBannerFragment target;

  /**
   * Holds the img view so unbind can remove its click listener after the target's field has been
   * nulled.
   */
  private View view7f090128;

  public VideoBannerFragment_ViewBinding(final VideoBannerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'toPlayVideo'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view7f090128 = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks before
    // toPlayVideo runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPlayVideo();
      }
    });
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoBannerFragment target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.imgPlay = null;

    view7f090128.setOnClickListener(null);
    view7f090128 = null;
  }
}
