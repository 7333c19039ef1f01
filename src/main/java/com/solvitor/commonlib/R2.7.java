package com.solvitor.commonlib;

/**
 * Every field is a public static final int with a literal value, so Java treats it as a
 * compile-time constant. Callers copy the number into their own class files, and changing a value
 * here has no effect on them until they are recompiled. Because of this, the fields can also be
 * used as switch case labels and as annotation arguments, which a plain static field cannot.
 */
public final class R2 {
  /**
   * Ids run from 1 to 46 with no gaps or repeats. They follow the ASCII order of the names, so
   * underscores and capitals sort before lower-case letters. Putting a new name in the middle
   * would move every later id up by one.
   */
  public static final class anim {
    /**
     * The first animation id is 1, not 0. A caller can therefore use 0 to mean no animation
     * without clashing with any entry.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

    public static final int design_bottom_sheet_slide_in = 25;

    public static final int design_bottom_sheet_slide_out = 26;

    public static final int design_fab_in = 27;

    public static final int design_fab_out = 28;

    public static final int design_snackbar_in = 29;

    public static final int design_snackbar_out = 30;

    public static final int fragment_close_enter = 31;

    public static final int fragment_close_exit = 32;

    public static final int fragment_fade_enter = 33;

    public static final int fragment_fade_exit = 34;

    public static final int fragment_fast_out_extra_slow_in = 35;

    public static final int fragment_open_enter = 36;

    public static final int fragment_open_exit = 37;

    public static final int image_pager_enter_animation = 38;

    public static final int image_pager_exit_animation = 39;

    public static final int in_lefttoright = 40;

    public static final int out_righttoleft = 41;

    public static final int send_post_slide_in_from_bottom = 42;

    public static final int slide_in_from_bottom = 43;

    public static final int slide_out_to_bottom = 44;

    public static final int ucrop_loader_circle_path = 45;

    /**
     * This is the highest animation id. It stays well below the attribute range that starts at
     * 642, so an animation id can never be mistaken for an attribute id.
     */
    public static final int ucrop_loader_circle_scale = 46;
  }

  /**
   * Attribute ids run from 642 to 767 in one unbroken block, again ordered by the ASCII value of
   * the name. The names here start at "tab", so ids below 642 are not declared in this class. Code
   * that maps these ids must not assume the block starts at 0 or 1.
   */
  public static final class attr {
    /**
     * 642 is the lowest attribute id in this class, and each later name adds exactly one. For
     * example, tabPadding is 642 + 3 = 645.
     */
    public static final int tabMaxWidth = 642;

    public static final int tabMinWidth = 643;

    public static final int tabMode = 644;

    public static final int tabPadding = 645;

    public static final int tabPaddingBottom = 646;

    public static final int tabPaddingEnd = 647;

    public static final int tabPaddingStart = 648;

    public static final int tabPaddingTop = 649;

    public static final int tabRippleColor = 650;

    public static final int tabSelectedTextColor = 651;

    public static final int tabStyle = 652;

    public static final int tabTextAppearance = 653;

    public static final int tabTextColor = 654;

    public static final int tabUnboundedRipple = 655;

    public static final int tagSpacing = 656;

    public static final int tapToRetry = 657;

    public static final int textAllCaps = 658;

    public static final int textAppearanceBody1 = 659;

    public static final int textAppearanceBody2 = 660;

    public static final int textAppearanceButton = 661;

    public static final int textAppearanceCaption = 662;

    public static final int textAppearanceHeadline1 = 663;

    public static final int textAppearanceHeadline2 = 664;

    public static final int textAppearanceHeadline3 = 665;

    public static final int textAppearanceHeadline4 = 666;

    public static final int textAppearanceHeadline5 = 667;

    public static final int textAppearanceHeadline6 = 668;

    public static final int textAppearanceLargePopupMenu = 669;

    public static final int textAppearanceListItem = 670;

    public static final int textAppearanceListItemSecondary = 671;

    public static final int textAppearanceListItemSmall = 672;

    public static final int textAppearanceOverline = 673;

    public static final int textAppearancePopupMenuHeader = 674;

    public static final int textAppearanceSearchResultSubtitle = 675;

    public static final int textAppearanceSearchResultTitle = 676;

    public static final int textAppearanceSmallPopupMenu = 677;

    public static final int textAppearanceSubtitle1 = 678;

    public static final int textAppearanceSubtitle2 = 679;

    public static final int textColorAlertDialogListItem = 680;

    public static final int textColorError = 681;

    public static final int textColorSearchUrl = 682;

    public static final int textEndPadding = 683;

    public static final int textInputStyle = 684;

    public static final int textLocale = 685;

    public static final int textStartPadding = 686;

    public static final int theme = 687;

    public static final int thickness = 688;

    public static final int thumbTextPadding = 689;

    public static final int thumbTint = 690;

    public static final int thumbTintMode = 691;

    public static final int tickMark = 692;

    public static final int tickMarkTint = 693;

    public static final int tickMarkTintMode = 694;

    public static final int tileBackgroundColor = 695;

    public static final int tint = 696;

    public static final int tintMode = 697;

    public static final int title = 698;

    public static final int titleEnabled = 699;

    public static final int titleMargin = 700;

    public static final int titleMarginBottom = 701;

    public static final int titleMarginEnd = 702;

    public static final int titleMarginStart = 703;

    public static final int titleMarginTop = 704;

    /**
     * titleMargins comes after titleMarginTop because the capital 'T' (84) sorts before the
     * lower-case 's' (115). A case-insensitive sort would reverse these two and change both ids.
     */
    public static final int titleMargins = 705;

    public static final int titleTextAppearance = 706;

    public static final int titleTextColor = 707;

    public static final int titleTextStyle = 708;

    public static final int toolbar = 709;

    public static final int toolbarId = 710;

    public static final int toolbarNavigationButtonStyle = 711;

    public static final int toolbarStyle = 712;

    public static final int tooltipForegroundColor = 713;

    public static final int tooltipFrameBackground = 714;

    public static final int tooltipText = 715;

    /**
     * The tr_ names come before track because '_' (95) sorts below 'a' (97). This keeps ids 716 to
     * 733 together before track takes 734.
     */
    public static final int tr_autoLoadMore = 716;

    public static final int tr_bottomView = 717;

    public static final int tr_bottom_height = 718;

    public static final int tr_enable_keepIView = 719;

    public static final int tr_enable_loadmore = 720;

    public static final int tr_enable_overscroll = 721;

    public static final int tr_enable_refresh = 722;

    public static final int tr_floatRefresh = 723;

    public static final int tr_head_height = 724;

    public static final int tr_headerView = 725;

    public static final int tr_max_bottom_height = 726;

    public static final int tr_max_head_height = 727;

    public static final int tr_overscroll_bottom_show = 728;

    public static final int tr_overscroll_height = 729;

    public static final int tr_overscroll_top_show = 730;

    public static final int tr_pureScrollMode_on = 731;

    public static final int tr_showLoadingWhenOverScroll = 732;

    public static final int tr_showRefreshingWhenOverScroll = 733;

    public static final int track = 734;

    public static final int trackTint = 735;

    public static final int trackTintMode = 736;

    public static final int ttcIndex = 737;

    public static final int ucrop_artv_ratio_title = 738;

    public static final int ucrop_artv_ratio_x = 739;

    public static final int ucrop_artv_ratio_y = 740;

    public static final int ucrop_aspect_ratio_x = 741;

    public static final int ucrop_aspect_ratio_y = 742;

    public static final int ucrop_circle_dimmed_layer = 743;

    public static final int ucrop_dimmed_color = 744;

    public static final int ucrop_frame_color = 745;

    public static final int ucrop_frame_stroke_size = 746;

    public static final int ucrop_grid_color = 747;

    public static final int ucrop_grid_column_count = 748;

    public static final int ucrop_grid_row_count = 749;

    public static final int ucrop_grid_stroke_size = 750;

    public static final int ucrop_show_frame = 751;

    public static final int ucrop_show_grid = 752;

    public static final int ucrop_show_oval_crop_frame = 753;

    public static final int useCompatPadding = 754;

    public static final int viewInflaterClass = 755;

    public static final int voiceIcon = 756;

    public static final int windowActionBar = 757;

    public static final int windowActionBarOverlay = 758;

    public static final int windowActionModeOverlay = 759;

    public static final int windowFixedHeightMajor = 760;

    public static final int windowFixedHeightMinor = 761;

    public static final int windowFixedWidthMajor = 762;

    public static final int windowFixedWidthMinor = 763;

    public static final int windowMinWidthMajor = 764;

    public static final int windowMinWidthMinor = 765;

    public static final int windowNoTitle = 766;

    /**
     * This is the highest id in the class. Adding an attribute that sorts after zoomEnabled would
     * take 768 and leave every other value unchanged.
     */
    public static final int zoomEnabled = 767;
  }
}
