/*
 * Connects CourseDetailActivity to the views in its layout and routes their clicks to the
 * activity's handler methods, using ButterKnife helpers. The constructor looks up each view by id
 * under a root view, stores it in a field of the activity, and attaches debounced click listeners
 * whose anonymous classes capture the activity. The clickable views are also kept in this object's
 * own fields so that unbind can detach their listeners later. Binding must happen once the layout
 * is in place, and unbind may run only once; after it, the activity's view fields are null.
 */
package com.study.daShop.ui.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.study.daShop.R;
import com.study.daShop.view.PageIndexView;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. Unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private CourseDetailActivity target;

  /**
   * This and the other View fields below are kept only so unbind can remove each click listener.
   */
  private View llCollectView;

  private View tvBuyClassView;

  private View ivBackView;

  private View textTabTitleClassView;

  private View textTabTitleCommentView;

  private View textTypeVideoView;

  private View textTypeBannerView;

  private View tvShowView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set, or
   * the first required lookup fails.
   */
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws when the id is missing from source
   * or the view has another type. The quoted description names the field or method in the message,
   * so a layout change shows up here rather than as a later null pointer.
   */
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast for the activity field,
    // remembered for unbind, then given its listener.
    View view;
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tvCourseType, "field 'tvCourseType'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.tvCourseDesc = Utils.findRequiredViewAsType(source, R.id.tvCourseDesc, "field 'tvCourseDesc'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvTotalClassHour = Utils.findRequiredViewAsType(source, R.id.tvTotalClassHour, "field 'tvTotalClassHour'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tvBuyNum, "field 'tvBuyNum'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llCollect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.llCollect, "field 'llCollect'", LinearLayout.class);
    llCollectView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so a
    // fast double tap on any bound view reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // One tap on tvBuyClass runs toBuyClass first and then onViewClicked with the same view, so
    // onViewClicked sees any state toBuyClass has already changed.
    view = Utils.findRequiredView(source, R.id.tvBuyClass, "field 'tvBuyClass', method 'toBuyClass', and method 'onViewClicked'");
    target.tvBuyClass = Utils.castView(view, R.id.tvBuyClass, "field 'tvBuyClass'", TextView.class);
    tvBuyClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBuyClass();
        target.onViewClicked(p0);
      }
    });
    target.tvService1 = Utils.findRequiredViewAsType(source, R.id.tvService1, "field 'tvService1'", TextView.class);
    target.tvService2 = Utils.findRequiredViewAsType(source, R.id.tvService2, "field 'tvService2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Both tab titles share clickTabAction, which receives the tapped view and must tell the two
    // tabs apart by that argument.
    view = Utils.findRequiredView(source, R.id.text_tab_title_class, "field 'textTabTitleClass' and method 'clickTabAction'");
    target.textTabTitleClass = Utils.castView(view, R.id.text_tab_title_class, "field 'textTabTitleClass'", TextView.class);
    textTabTitleClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_tab_title_comment, "field 'textTabTitleComment' and method 'clickTabAction'");
    target.textTabTitleComment = Utils.castView(view, R.id.text_tab_title_comment, "field 'textTabTitleComment'", TextView.class);
    textTabTitleCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabAction(p0);
      }
    });
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.top_view_pager, "field 'topViewPager'", ViewPager.class);
    // titleBar, bgTitle and the layout* views are fetched as plain View with no type check, so any
    // view type at those ids is accepted.
    target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.bgTitle = Utils.findRequiredView(source, R.id.bg_title, "field 'bgTitle'");
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tvCollect, "field 'tvCollect'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.flTitle, "field 'flTitle'", FrameLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.layoutController = Utils.findRequiredView(source, R.id.layout_controller, "field 'layoutController'");
    target.layoutTopBannerParent = Utils.findRequiredView(source, R.id.layout_top_banner_parent, "field 'layoutTopBannerParent'");
    target.layoutBannerType = Utils.findRequiredView(source, R.id.layout_banner_type, "field 'layoutBannerType'");
    // The video and banner type labels each call a handler with no argument, so those handlers
    // need no view to know which label was tapped.
    view = Utils.findRequiredView(source, R.id.text_type_video, "field 'textTypeVideo' and method 'toSelectVideoTab'");
    target.textTypeVideo = Utils.castView(view, R.id.text_type_video, "field 'textTypeVideo'", TextView.class);
    textTypeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectVideoTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_type_banner, "field 'textTypeBanner' and method 'toSelectPhotoTab'");
    target.textTypeBanner = Utils.castView(view, R.id.text_type_banner, "field 'textTypeBanner'", TextView.class);
    textTypeBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectPhotoTab();
      }
    });
    target.pagerIndexView = Utils.findRequiredViewAsType(source, R.id.pager_index_view, "field 'pagerIndexView'", PageIndexView.class);
    // tvShow gets only a listener and no activity field. onViewClicked also serves llCollect and
    // tvBuyClass, so it must distinguish them by the view passed in.
    view = Utils.findRequiredView(source, R.id.tvShow, "method 'onViewClicked'");
    tvShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any other step, so a repeat
    // call throws IllegalStateException instead of nulling everything twice.
    CourseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these views gets a NullPointerException.
    target.tvCourseType = null;
    target.tvCourseName = null;
    target.tvCourseDesc = null;
    target.tvDiscountPrice = null;
    target.tvOriginalPrice = null;
    target.tvTotalClassHour = null;
    target.tvBuyNum = null;
    target.tvScore = null;
    target.ivCollect = null;
    target.llCollect = null;
    target.tvBuyClass = null;
    target.tvService1 = null;
    target.tvService2 = null;
    target.ivBack = null;
    target.textTabTitleClass = null;
    target.textTabTitleComment = null;
    target.topViewPager = null;
    target.titleBar = null;
    target.bgTitle = null;
    target.tvCollect = null;
    target.flTitle = null;
    target.llContainer = null;
    target.layoutController = null;
    target.layoutTopBannerParent = null;
    target.layoutBannerType = null;
    target.textTypeVideo = null;
    target.textTypeBanner = null;
    target.pagerIndexView = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reference it through them.
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    tvBuyClassView.setOnClickListener(null);
    tvBuyClassView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    textTabTitleClassView.setOnClickListener(null);
    textTabTitleClassView = null;
    textTabTitleCommentView.setOnClickListener(null);
    textTabTitleCommentView = null;
    textTypeVideoView.setOnClickListener(null);
    textTypeVideoView = null;
    textTypeBannerView.setOnClickListener(null);
    textTypeBannerView = null;
    tvShowView.setOnClickListener(null);
    tvShowView = null;
  }
}
