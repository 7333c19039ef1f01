package com.solvitor.commonlib;

// Resource ID constants for the color, bool and attr resource groups.
public final class R2 {
    /**
     * Every constant here is a static final int set from a literal, so it is a compile-time
     * constant, and javac copies the number into each class that reads it. A changed value does
     * not reach already compiled callers until they are rebuilt as well. A stale caller keeps the
     * old number and raises no error.
     */
    public final static class color {
        /**
         * Names in each block are listed in plain character-code order, and the values rise in the
         * same order. Uppercase letters sort before lowercase, which is why Blue through Yellow
         * come ahead of every abc_ name. Keeping that order when adding entries keeps each value
         * in step with its name's position.
         */
        public static final int Blue=0x00000306;
        public static final int Green=0x00000307;
        public static final int Orange=0x00000308;
        public static final int Yellow=0x00000309;
        public static final int abc_background_cache_hint_selector_material_dark=0x0000030a;
        public static final int abc_background_cache_hint_selector_material_light=0x0000030b;
        public static final int abc_btn_colored_borderless_text_material=0x0000030c;
        public static final int abc_btn_colored_text_material=0x0000030d;
        public static final int abc_color_highlight_material=0x0000030e;
        public static final int abc_hint_foreground_material_dark=0x0000030f;
        public static final int abc_hint_foreground_material_light=0x00000310;
        public static final int abc_input_method_navigation_guard=0x00000311;
        public static final int abc_primary_text_disable_only_material_dark=0x00000312;
        public static final int abc_primary_text_disable_only_material_light=0x00000313;
        public static final int abc_primary_text_material_dark=0x00000314;
        public static final int abc_primary_text_material_light=0x00000315;
        public static final int abc_search_url_text=0x00000316;
        public static final int abc_search_url_text_normal=0x00000317;
        public static final int abc_search_url_text_pressed=0x00000318;
        public static final int abc_search_url_text_selected=0x00000319;
        public static final int abc_secondary_text_material_dark=0x0000031a;
        public static final int abc_secondary_text_material_light=0x0000031b;
        public static final int abc_tint_btn_checkable=0x0000031c;
        public static final int abc_tint_default=0x0000031d;
        public static final int abc_tint_edittext=0x0000031e;
        public static final int abc_tint_seek_thumb=0x0000031f;
        public static final int abc_tint_spinner=0x00000320;
        public static final int abc_tint_switch_thumb=0x00000321;
        public static final int abc_tint_switch_track=0x00000322;
        public static final int accent_material_dark=0x00000323;
        public static final int accent_material_light=0x00000324;
        public static final int background_floating_material_dark=0x00000325;
        public static final int background_floating_material_light=0x00000326;
        public static final int background_material_dark=0x00000327;
        public static final int background_material_light=0x00000328;
        public static final int bright_foreground_disabled_material_dark=0x00000329;
        public static final int bright_foreground_disabled_material_light=0x0000032a;
        public static final int bright_foreground_inverse_material_dark=0x0000032b;
        public static final int bright_foreground_inverse_material_light=0x0000032c;
        public static final int bright_foreground_material_dark=0x0000032d;
        public static final int bright_foreground_material_light=0x0000032e;
        public static final int btn_blue=0x0000032f;
        public static final int button_material_dark=0x00000330;
        public static final int button_material_light=0x00000331;
        public static final int cardview_dark_background=0x00000332;
        public static final int cardview_light_background=0x00000333;
        public static final int cardview_shadow_end_color=0x00000334;
        public static final int cardview_shadow_start_color=0x00000335;
        public static final int chat_bg=0x00000336;
        public static final int chuck_colorAccent=0x00000337;
        public static final int chuck_colorPrimary=0x00000338;
        public static final int chuck_colorPrimaryDark=0x00000339;
        public static final int chuck_status_300=0x0000033a;
        public static final int chuck_status_400=0x0000033b;
        public static final int chuck_status_500=0x0000033c;
        public static final int chuck_status_default=0x0000033d;
        public static final int chuck_status_error=0x0000033e;
        public static final int chuck_status_requested=0x0000033f;
        /**
         * The underscore has a higher character code than any uppercase letter. So colorAccent,
         * colorPrimary and colorPrimaryDark all sort ahead of color_eee and get smaller values.
         */
        public static final int colorAccent=0x00000340;
        public static final int colorPrimary=0x00000341;
        public static final int colorPrimaryDark=0x00000342;
        public static final int color_eee=0x00000343;
        public static final int color_f7f7f7=0x00000344;
        public static final int crop__button_bar=0x00000345;
        public static final int crop__button_text=0x00000346;
        public static final int crop__selector_focused=0x00000347;
        public static final int crop__selector_pressed=0x00000348;
        public static final int default_background_color=0x00000349;
        public static final int default_progress_color=0x0000034a;
        public static final int default_stroke_color=0x0000034b;
        public static final int default_text_color=0x0000034c;
        public static final int design_bottom_navigation_shadow_color=0x0000034d;
        public static final int design_default_color_primary=0x0000034e;
        public static final int design_default_color_primary_dark=0x0000034f;
        public static final int design_error=0x00000350;
        public static final int design_fab_shadow_end_color=0x00000351;
        public static final int design_fab_shadow_mid_color=0x00000352;
        public static final int design_fab_shadow_start_color=0x00000353;
        public static final int design_fab_stroke_end_inner_color=0x00000354;
        public static final int design_fab_stroke_end_outer_color=0x00000355;
        public static final int design_fab_stroke_top_inner_color=0x00000356;
        public static final int design_fab_stroke_top_outer_color=0x00000357;
        public static final int design_snackbar_background_color=0x00000358;
        public static final int design_textinput_error_color_dark=0x00000359;
        public static final int design_textinput_error_color_light=0x0000035a;
        public static final int design_tint_password_toggle=0x0000035b;
        public static final int dim_foreground_disabled_material_dark=0x0000035c;
        public static final int dim_foreground_disabled_material_light=0x0000035d;
        public static final int dim_foreground_material_dark=0x0000035e;
        public static final int dim_foreground_material_light=0x0000035f;
        public static final int dracula_album_dropdown_count_text=0x00000360;
        public static final int dracula_album_dropdown_thumbnail_placeholder=0x00000361;
        public static final int dracula_album_dropdown_title_text=0x00000362;
        public static final int dracula_album_empty_view=0x00000363;
        public static final int dracula_album_popup_bg=0x00000364;
        public static final int dracula_bottom_toolbar_apply=0x00000365;
        public static final int dracula_bottom_toolbar_apply_text=0x00000366;
        public static final int dracula_bottom_toolbar_apply_text_disable=0x00000367;
        public static final int dracula_bottom_toolbar_bg=0x00000368;
        public static final int dracula_bottom_toolbar_preview=0x00000369;
        public static final int dracula_bottom_toolbar_preview_text=0x0000036a;
        public static final int dracula_bottom_toolbar_preview_text_disable=0x0000036b;
        public static final int dracula_capture=0x0000036c;
        public static final int dracula_item_checkCircle_backgroundColor=0x0000036d;
        public static final int dracula_item_checkCircle_borderColor=0x0000036e;
        public static final int dracula_item_placeholder=0x0000036f;
        public static final int dracula_page_bg=0x00000370;
        public static final int dracula_preview_bottom_toolbar_apply=0x00000371;
        public static final int dracula_preview_bottom_toolbar_apply_text=0x00000372;
        public static final int dracula_preview_bottom_toolbar_apply_text_disable=0x00000373;
        public static final int dracula_preview_bottom_toolbar_back_text=0x00000374;
        public static final int dracula_primary=0x00000375;
        public static final int dracula_primary_dark=0x00000376;
        public static final int error_color_material_dark=0x00000377;
        public static final int error_color_material_light=0x00000378;
        public static final int foreground_material_dark=0x00000379;
        public static final int foreground_material_light=0x0000037a;
        public static final int highlighted_text_material_dark=0x0000037b;
        public static final int highlighted_text_material_light=0x0000037c;
        public static final int info_color=0x0000037d;
        public static final int line_1=0x0000037e;
        public static final int line_2=0x0000037f;
        public static final int list_line_color=0x00000380;
        public static final int material_blue_grey_800=0x00000381;
        public static final int material_blue_grey_900=0x00000382;
        public static final int material_blue_grey_950=0x00000383;
        public static final int material_deep_teal_200=0x00000384;
        public static final int material_deep_teal_500=0x00000385;
        public static final int material_grey_100=0x00000386;
        public static final int material_grey_300=0x00000387;
        public static final int material_grey_50=0x00000388;
        public static final int material_grey_600=0x00000389;
        public static final int material_grey_800=0x0000038a;
        public static final int material_grey_850=0x0000038b;
        public static final int material_grey_900=0x0000038c;
        public static final int message_title=0x0000038d;
        public static final int mn_colorDialogImageTintColor=0x0000038e;
        public static final int mn_colorDialogProgressBarBgColor=0x0000038f;
        public static final int mn_colorDialogProgressBarColor=0x00000390;
        public static final int mn_colorDialogProgressBarProgressColor=0x00000391;
        public static final int mn_colorDialogProgressBarSecondProgressColor=0x00000392;
        public static final int mn_colorDialogTextColor=0x00000393;
        public static final int mn_colorDialogTrans=0x00000394;
        public static final int mn_colorDialogViewBg=0x00000395;
        public static final int mn_colorDialogWindowBg=0x00000396;
        public static final int mtrl_bottom_nav_colored_item_tint=0x00000397;
        public static final int mtrl_bottom_nav_item_tint=0x00000398;
        public static final int mtrl_btn_bg_color_disabled=0x00000399;
        public static final int mtrl_btn_bg_color_selector=0x0000039a;
        public static final int mtrl_btn_ripple_color=0x0000039b;
        public static final int mtrl_btn_stroke_color_selector=0x0000039c;
        public static final int mtrl_btn_text_btn_ripple_color=0x0000039d;
        public static final int mtrl_btn_text_color_disabled=0x0000039e;
        public static final int mtrl_btn_text_color_selector=0x0000039f;
        public static final int mtrl_btn_transparent_bg_color=0x000003a0;
        public static final int mtrl_chip_background_color=0x000003a1;
        public static final int mtrl_chip_close_icon_tint=0x000003a2;
        public static final int mtrl_chip_ripple_color=0x000003a3;
        public static final int mtrl_chip_text_color=0x000003a4;
        public static final int mtrl_fab_ripple_color=0x000003a5;
        public static final int mtrl_scrim_color=0x000003a6;
        public static final int mtrl_tabs_colored_ripple_color=0x000003a7;
        public static final int mtrl_tabs_icon_color_selector=0x000003a8;
        public static final int mtrl_tabs_icon_color_selector_colored=0x000003a9;
        public static final int mtrl_tabs_legacy_text_color_selector=0x000003aa;
        public static final int mtrl_tabs_ripple_color=0x000003ab;
        public static final int mtrl_text_btn_text_color_selector=0x000003ac;
        public static final int mtrl_textinput_default_box_stroke_color=0x000003ad;
        public static final int mtrl_textinput_disabled_color=0x000003ae;
        public static final int mtrl_textinput_filled_box_default_background_color=0x000003af;
        public static final int mtrl_textinput_hovered_box_stroke_color=0x000003b0;
        public static final int notification_action_color_filter=0x000003b1;
        public static final int notification_icon_bg_color=0x000003b2;
        public static final int notification_material_background_media_default_color=0x000003b3;
        public static final int preview_bottom_size=0x000003b4;
        public static final int preview_bottom_toolbar_bg=0x000003b5;
        public static final int primary_dark_material_dark=0x000003b6;
        public static final int primary_dark_material_light=0x000003b7;
        public static final int primary_material_dark=0x000003b8;
        public static final int primary_material_light=0x000003b9;
        public static final int primary_text_default_material_dark=0x000003ba;
        public static final int primary_text_default_material_light=0x000003bb;
        public static final int primary_text_disabled_material_dark=0x000003bc;
        public static final int primary_text_disabled_material_light=0x000003bd;
        public static final int qmui_config_color_separator=0x000003be;
        public static final int qmui_config_color_separator_darken=0x000003bf;
        public static final int red=0x000003c0;
        public static final int ripple_material_dark=0x000003c1;
        public static final int ripple_material_light=0x000003c2;
        public static final int secondary_text_default_material_dark=0x000003c3;
        public static final int secondary_text_default_material_light=0x000003c4;
        public static final int secondary_text_disabled_material_dark=0x000003c5;
        public static final int secondary_text_disabled_material_light=0x000003c6;
        public static final int stu_score=0x000003c7;
        public static final int switch_thumb_disabled_material_dark=0x000003c8;
        public static final int switch_thumb_disabled_material_light=0x000003c9;
        public static final int switch_thumb_material_dark=0x000003ca;
        public static final int switch_thumb_material_light=0x000003cb;
        public static final int switch_thumb_normal_material_dark=0x000003cc;
        public static final int switch_thumb_normal_material_light=0x000003cd;
        public static final int text_color=0x000003ce;
        public static final int text_small=0x000003cf;
        public static final int tooltip_background_dark=0x000003d0;
        public static final int tooltip_background_light=0x000003d1;
        public static final int topic_bg=0x000003d2;
        public static final int ucrop_color_active_aspect_ratio=0x000003d3;
        public static final int ucrop_color_active_controls_color=0x000003d4;
        public static final int ucrop_color_black=0x000003d5;
        public static final int ucrop_color_blaze_orange=0x000003d6;
        public static final int ucrop_color_crop_background=0x000003d7;
        public static final int ucrop_color_default_crop_frame=0x000003d8;
        public static final int ucrop_color_default_crop_grid=0x000003d9;
        public static final int ucrop_color_default_dimmed=0x000003da;
        public static final int ucrop_color_default_logo=0x000003db;
        public static final int ucrop_color_ebony_clay=0x000003dc;
        public static final int ucrop_color_heather=0x000003dd;
        public static final int ucrop_color_inactive_aspect_ratio=0x000003de;
        public static final int ucrop_color_inactive_controls_color=0x000003df;
        public static final int ucrop_color_progress_wheel_line=0x000003e0;
        public static final int ucrop_color_statusbar=0x000003e1;
        public static final int ucrop_color_toolbar=0x000003e2;
        public static final int ucrop_color_toolbar_widget=0x000003e3;
        public static final int ucrop_color_white=0x000003e4;
        public static final int ucrop_color_widget=0x000003e5;
        public static final int ucrop_color_widget_active=0x000003e6;
        public static final int ucrop_color_widget_background=0x000003e7;
        public static final int ucrop_color_widget_rotate_angle=0x000003e8;
        public static final int ucrop_color_widget_rotate_mid_line=0x000003e9;
        public static final int ucrop_color_widget_text=0x000003ea;
        public static final int ucrop_scale_text_view_selector=0x000003eb;
        public static final int withe=0x000003ec;
        public static final int zhihu_album_dropdown_count_text=0x000003ed;
        public static final int zhihu_album_dropdown_thumbnail_placeholder=0x000003ee;
        public static final int zhihu_album_dropdown_title_text=0x000003ef;
        public static final int zhihu_album_empty_view=0x000003f0;
        public static final int zhihu_album_popup_bg=0x000003f1;
        public static final int zhihu_bottom_toolbar_apply=0x000003f2;
        public static final int zhihu_bottom_toolbar_apply_text=0x000003f3;
        public static final int zhihu_bottom_toolbar_apply_text_disable=0x000003f4;
        public static final int zhihu_bottom_toolbar_bg=0x000003f5;
        public static final int zhihu_bottom_toolbar_preview=0x000003f6;
        public static final int zhihu_bottom_toolbar_preview_text=0x000003f7;
        public static final int zhihu_bottom_toolbar_preview_text_disable=0x000003f8;
        public static final int zhihu_capture=0x000003f9;
        public static final int zhihu_check_original_radio_disable=0x000003fa;
        public static final int zhihu_item_checkCircle_backgroundColor=0x000003fb;
        public static final int zhihu_item_checkCircle_borderColor=0x000003fc;
        public static final int zhihu_item_placeholder=0x000003fd;
        public static final int zhihu_page_bg=0x000003fe;
        public static final int zhihu_preview_bottom_toolbar_apply=0x000003ff;
        public static final int zhihu_preview_bottom_toolbar_apply_text=0x00000400;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable=0x00000401;
        public static final int zhihu_preview_bottom_toolbar_back_text=0x00000402;
        public static final int zhihu_primary=0x00000403;
        /**
         * The color block runs without gaps from 0x306 to 0x404: 0x404 - 0x306 + 1 = 255 entries,
         * one per line. Adding or removing a name in the middle shifts every later value by one,
         * so any copy of these numbers kept outside this file falls out of step.
         */
        public static final int zhihu_primary_dark=0x00000404;
    }

    /**
     * Although this group is called bool, its members are int IDs, not boolean values. The nested
     * class names are lowercase so that references read as R2.color.X, R2.bool.X and R2.attr.X.
     */
    public final static class bool {
        public static final int abc_action_bar_embed_tabs=0x00000300;
        public static final int abc_allow_stacked_button_bar=0x00000301;
        public static final int abc_config_actionMenuItemAllCaps=0x00000302;
        public static final int abc_config_closeDialogWhenTouchOutside=0x00000303;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x00000304;
        /**
         * The bool block holds 0x300 through 0x305, six entries, and the color block starts at
         * 0x306 right after it. Adding one more entry here would reuse 0x306, which Blue already
         * holds, unless the whole color block moves up too. As listed, no two constants in the
         * three groups share a value.
         */
        public static final int mtrl_btn_textappearance_all_caps=0x00000305;
    }

    /**
     * Because these are constant expressions, they can appear where Java requires constants, such
     * as annotation arguments and case labels in a switch. A switch over them depends on every
     * value being distinct, since two equal case labels would not compile.
     */
    public final static class attr {
        /**
         * Values in attr rise by exactly one per line, so actionBarDivider at 0x2f holds the
         * smallest value in the whole class.
         */
        public static final int actionBarDivider=0x0000002f;
        public static final int actionBarItemBackground=0x00000030;
        public static final int actionBarPopupTheme=0x00000031;
        public static final int actionBarSize=0x00000032;
        public static final int actionBarSplitStyle=0x00000033;
        public static final int actionBarStyle=0x00000034;
        public static final int actionBarTabBarStyle=0x00000035;
        public static final int actionBarTabStyle=0x00000036;
        public static final int actionBarTabTextStyle=0x00000037;
        public static final int actionBarTheme=0x00000038;
        public static final int actionBarWidgetTheme=0x00000039;
        public static final int actionButtonStyle=0x0000003a;
        public static final int actionDropDownStyle=0x0000003b;
        public static final int actionLayout=0x0000003c;
        public static final int actionMenuTextAppearance=0x0000003d;
        public static final int actionMenuTextColor=0x0000003e;
        public static final int actionModeBackground=0x0000003f;
        public static final int actionModeCloseButtonStyle=0x00000040;
        public static final int actionModeCloseDrawable=0x00000041;
        public static final int actionModeCopyDrawable=0x00000042;
        public static final int actionModeCutDrawable=0x00000043;
        public static final int actionModeFindDrawable=0x00000044;
        public static final int actionModePasteDrawable=0x00000045;
        public static final int actionModePopupWindowStyle=0x00000046;
        public static final int actionModeSelectAllDrawable=0x00000047;
        public static final int actionModeShareDrawable=0x00000048;
        public static final int actionModeSplitBackground=0x00000049;
        public static final int actionModeStyle=0x0000004a;
        public static final int actionModeWebSearchDrawable=0x0000004b;
        public static final int actionOverflowButtonStyle=0x0000004c;
        public static final int actionOverflowMenuStyle=0x0000004d;
        public static final int actionProviderClass=0x0000004e;
        public static final int actionViewClass=0x0000004f;
        public static final int activityChooserViewStyle=0x00000050;
        public static final int album_dropdown_count_color=0x00000051;
        public static final int album_dropdown_title_color=0x00000052;
        public static final int album_element_color=0x00000053;
        public static final int album_emptyView=0x00000054;
        public static final int album_emptyView_textColor=0x00000055;
        public static final int album_thumbnail_placeholder=0x00000056;
        public static final int alertDialogButtonGroupStyle=0x00000057;
        public static final int alertDialogCenterButtons=0x00000058;
        public static final int alertDialogStyle=0x00000059;
        public static final int alertDialogTheme=0x0000005a;
        public static final int allowStacking=0x0000005b;
        public static final int alpha=0x0000005c;
        public static final int alphabeticModifiers=0x0000005d;
        public static final int arrowHeadLength=0x0000005e;
        public static final int arrowIcon=0x0000005f;
        public static final int arrowShaftLength=0x00000060;
        public static final int assetName=0x00000061;
        public static final int autoCompleteTextViewStyle=0x00000062;
        public static final int autoSizeMaxTextSize=0x00000063;
        public static final int autoSizeMinTextSize=0x00000064;
        public static final int autoSizePresetSizes=0x00000065;
        public static final int autoSizeStepGranularity=0x00000066;
        public static final int autoSizeTextType=0x00000067;
        public static final int background=0x00000068;
        public static final int backgroundSplit=0x00000069;
        public static final int backgroundStacked=0x0000006a;
        public static final int backgroundTint=0x0000006b;
        public static final int backgroundTintMode=0x0000006c;
        public static final int barLength=0x0000006d;
        public static final int barrierAllowsGoneWidgets=0x0000006e;
        public static final int barrierDirection=0x0000006f;
        public static final int behavior_autoHide=0x00000070;
        public static final int behavior_fitToContents=0x00000071;
        public static final int behavior_hideable=0x00000072;
        public static final int behavior_overlapTop=0x00000073;
        public static final int behavior_peekHeight=0x00000074;
        public static final int behavior_skipCollapsed=0x00000075;
        public static final int borderWidth=0x00000076;
        public static final int borderlessButtonStyle=0x00000077;
        public static final int bottomAppBarStyle=0x00000078;
        public static final int bottomNavigationStyle=0x00000079;
        public static final int bottomSheetDialogTheme=0x0000007a;
        public static final int bottomSheetStyle=0x0000007b;
        public static final int bottomToolbar_apply_textColor=0x0000007c;
        public static final int bottomToolbar_bg=0x0000007d;
        public static final int bottomToolbar_preview_textColor=0x0000007e;
        public static final int boxBackgroundColor=0x0000007f;
        public static final int boxBackgroundMode=0x00000080;
        public static final int boxCollapsedPaddingTop=0x00000081;
        public static final int boxCornerRadiusBottomEnd=0x00000082;
        public static final int boxCornerRadiusBottomStart=0x00000083;
        public static final int boxCornerRadiusTopEnd=0x00000084;
        public static final int boxCornerRadiusTopStart=0x00000085;
        public static final int boxStrokeColor=0x00000086;
        public static final int boxStrokeWidth=0x00000087;
        public static final int buttonBarButtonStyle=0x00000088;
        public static final int buttonBarNegativeButtonStyle=0x00000089;
        public static final int buttonBarNeutralButtonStyle=0x0000008a;
        public static final int buttonBarPositiveButtonStyle=0x0000008b;
        public static final int buttonBarStyle=0x0000008c;
        public static final int buttonCompat=0x0000008d;
        public static final int buttonGravity=0x0000008e;
        public static final int buttonIconDimen=0x0000008f;
        public static final int buttonPanelSideLayout=0x00000090;
        public static final int buttonStyle=0x00000091;
        public static final int buttonStyleSmall=0x00000092;
        public static final int buttonTint=0x00000093;
        public static final int buttonTintMode=0x00000094;
        public static final int capture_textColor=0x00000095;
        public static final int cardBackgroundColor=0x00000096;
        public static final int cardCornerRadius=0x00000097;
        public static final int cardElevation=0x00000098;
        public static final int cardMaxElevation=0x00000099;
        public static final int cardPreventCornerOverlap=0x0000009a;
        public static final int cardUseCompatPadding=0x0000009b;
        public static final int cardViewStyle=0x0000009c;
        public static final int chainUseRtl=0x0000009d;
        public static final int checkboxStyle=0x0000009e;
        public static final int checkedChip=0x0000009f;
        public static final int checkedIcon=0x000000a0;
        public static final int checkedIconEnabled=0x000000a1;
        public static final int checkedIconVisible=0x000000a2;
        public static final int checkedTextViewStyle=0x000000a3;
        public static final int chipBackgroundColor=0x000000a4;
        public static final int chipCornerRadius=0x000000a5;
        public static final int chipEndPadding=0x000000a6;
        public static final int chipGroupStyle=0x000000a7;
        public static final int chipIcon=0x000000a8;
        public static final int chipIconEnabled=0x000000a9;
        public static final int chipIconSize=0x000000aa;
        public static final int chipIconTint=0x000000ab;
        public static final int chipIconVisible=0x000000ac;
        public static final int chipMinHeight=0x000000ad;
        public static final int chipSpacing=0x000000ae;
        public static final int chipSpacingHorizontal=0x000000af;
        public static final int chipSpacingVertical=0x000000b0;
        public static final int chipStandaloneStyle=0x000000b1;
        public static final int chipStartPadding=0x000000b2;
        public static final int chipStrokeColor=0x000000b3;
        public static final int chipStrokeWidth=0x000000b4;
        public static final int chipStyle=0x000000b5;
        public static final int civ_border_color=0x000000b6;
        public static final int civ_border_overlay=0x000000b7;
        public static final int civ_border_width=0x000000b8;
        public static final int civ_circle_background_color=0x000000b9;
        public static final int civ_fill_color=0x000000ba;
        public static final int closeIcon=0x000000bb;
        public static final int closeIconEnabled=0x000000bc;
        public static final int closeIconEndPadding=0x000000bd;
        public static final int closeIconSize=0x000000be;
        /**
         * The attr block covers 0x2f through 0xbf, which is 0xbf - 0x2f + 1 = 145 consecutive
         * values. It stays below 0x300, where bool begins, so its range does not overlap the other
         * two groups.
         */
        public static final int closeIconStartPadding=0x000000bf;

    }

}
