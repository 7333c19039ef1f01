package com.solvitor.commonlib;

/**
 * Nested styleable and style resource-id constants for text appearance, text input,
 * toolbar, refresh layout, view background, view stub, crop-view and AppCompat styles.
 */
public final class R2 {
  /**
   * Every field is a static final int set from a literal, so it is a compile-time constant.
   * Callers get the number copied into their own class files. After any value here changes, every
   * user must be recompiled or it keeps the old number.
   */
  public static final class style {
    /**
     * Values in this class are consecutive ints in ASCII order of their names, so uppercase sorts
     * before underscore and digits compare one at a time. That is why
     * Base_Theme_AppCompat_DialogWhenLarge (2153) comes before Base_Theme_AppCompat_Dialog_Alert
     * (2154), and Base_ThemeOverlay_AppCompat (2141) before Base_Theme_AppCompat (2150). Adding a
     * name in the middle shifts every later value by one.
     */
    public static final int AlertDialog_AppCompat=2079;
    public static final int AlertDialog_AppCompat_Light=2080;
    public static final int Animation_AppCompat_Dialog=2081;
    public static final int Animation_AppCompat_DropDownUp=2082;
    public static final int Animation_AppCompat_Tooltip=2083;
    public static final int Animation_Design_BottomSheetDialog=2084;
    public static final int Base_AlertDialog_AppCompat=2085;
    public static final int Base_AlertDialog_AppCompat_Light=2086;
    public static final int Base_Animation_AppCompat_Dialog=2087;
    public static final int Base_Animation_AppCompat_DropDownUp=2088;
    public static final int Base_Animation_AppCompat_Tooltip=2089;
    public static final int Base_CardView=2090;
    public static final int Base_DialogWindowTitleBackground_AppCompat=2091;
    public static final int Base_DialogWindowTitle_AppCompat=2092;
    public static final int Base_TextAppearance_AppCompat=2093;
    public static final int Base_TextAppearance_AppCompat_Body1=2094;
    public static final int Base_TextAppearance_AppCompat_Body2=2095;
    public static final int Base_TextAppearance_AppCompat_Button=2096;
    public static final int Base_TextAppearance_AppCompat_Caption=2097;
    public static final int Base_TextAppearance_AppCompat_Display1=2098;
    public static final int Base_TextAppearance_AppCompat_Display2=2099;
    public static final int Base_TextAppearance_AppCompat_Display3=2100;
    public static final int Base_TextAppearance_AppCompat_Display4=2101;
    public static final int Base_TextAppearance_AppCompat_Headline=2102;
    public static final int Base_TextAppearance_AppCompat_Inverse=2103;
    public static final int Base_TextAppearance_AppCompat_Large=2104;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=2105;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2106;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2107;
    public static final int Base_TextAppearance_AppCompat_Medium=2108;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=2109;
    public static final int Base_TextAppearance_AppCompat_Menu=2110;
    public static final int Base_TextAppearance_AppCompat_SearchResult=2111;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=2112;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=2113;
    public static final int Base_TextAppearance_AppCompat_Small=2114;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse=2115;
    public static final int Base_TextAppearance_AppCompat_Subhead=2116;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=2117;
    public static final int Base_TextAppearance_AppCompat_Title=2118;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse=2119;
    public static final int Base_TextAppearance_AppCompat_Tooltip=2120;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=2121;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2122;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2123;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=2124;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2125;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2126;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=2127;
    public static final int Base_TextAppearance_AppCompat_Widget_Button=2128;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=2129;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=2130;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=2131;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=2132;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=2133;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=2134;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=2135;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch=2136;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=2137;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2138;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2139;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=2140;
    public static final int Base_ThemeOverlay_AppCompat=2141;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=2142;
    public static final int Base_ThemeOverlay_AppCompat_Dark=2143;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=2144;
    public static final int Base_ThemeOverlay_AppCompat_Dialog=2145;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=2146;
    public static final int Base_ThemeOverlay_AppCompat_Light=2147;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=2148;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=2149;
    public static final int Base_Theme_AppCompat=2150;
    public static final int Base_Theme_AppCompat_CompactMenu=2151;
    public static final int Base_Theme_AppCompat_Dialog=2152;
    public static final int Base_Theme_AppCompat_DialogWhenLarge=2153;
    public static final int Base_Theme_AppCompat_Dialog_Alert=2154;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=2155;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=2156;
    public static final int Base_Theme_AppCompat_Light=2157;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=2158;
    public static final int Base_Theme_AppCompat_Light_Dialog=2159;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=2160;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=2161;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=2162;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=2163;
    public static final int Base_Theme_MaterialComponents=2164;
    public static final int Base_Theme_MaterialComponents_Bridge=2165;
    public static final int Base_Theme_MaterialComponents_CompactMenu=2166;
    public static final int Base_Theme_MaterialComponents_Dialog=2167;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=2168;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert=2169;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=2170;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=2171;
    public static final int Base_Theme_MaterialComponents_Light=2172;
    public static final int Base_Theme_MaterialComponents_Light_Bridge=2173;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=2174;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=2175;
    public static final int Base_Theme_MaterialComponents_Light_Dialog=2176;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=2177;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=2178;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=2179;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=2180;
    /**
     * The V11, V12 and V14 entries (2181 to 2194) sort before V21, as text order puts 1 ahead of
     * 2.
     */
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=2181;
    public static final int Base_V11_Theme_AppCompat_Dialog=2182;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog=2183;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=2184;
    public static final int Base_V12_Widget_AppCompat_EditText=2185;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=2186;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=2187;
    public static final int Base_V14_Theme_MaterialComponents=2188;
    public static final int Base_V14_Theme_MaterialComponents_Bridge=2189;
    public static final int Base_V14_Theme_MaterialComponents_Dialog=2190;
    public static final int Base_V14_Theme_MaterialComponents_Light=2191;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=2192;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=2193;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=2194;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=2195;
    public static final int Base_V21_Theme_AppCompat=2196;
    public static final int Base_V21_Theme_AppCompat_Dialog=2197;
    public static final int Base_V21_Theme_AppCompat_Light=2198;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog=2199;
    /**
     * Version tags compare as text, not as numbers. Base_V22 to Base_V28 take 2200 to 2208, while
     * Base_V7 follows at 2209 because the character 7 sorts after 2.
     */
    public static final int Base_V22_Theme_AppCompat=2200;
    public static final int Base_V22_Theme_AppCompat_Light=2201;
    public static final int Base_V23_Theme_AppCompat=2202;
    public static final int Base_V23_Theme_AppCompat_Light=2203;
    public static final int Base_V26_Theme_AppCompat=2204;
    public static final int Base_V26_Theme_AppCompat_Light=2205;
    public static final int Base_V26_Widget_AppCompat_Toolbar=2206;
    public static final int Base_V28_Theme_AppCompat=2207;
    public static final int Base_V28_Theme_AppCompat_Light=2208;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=2209;
    public static final int Base_V7_Theme_AppCompat=2210;
    public static final int Base_V7_Theme_AppCompat_Dialog=2211;
    public static final int Base_V7_Theme_AppCompat_Light=2212;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=2213;
    /**
     * Base_V7_Widget names come after Base_V7_Theme_AppCompat_Light_Dialog (2213) because W sorts
     * after T. The general Base_Widget names start right after, at 2217.
     */
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=2214;
    public static final int Base_V7_Widget_AppCompat_EditText=2215;
    public static final int Base_V7_Widget_AppCompat_Toolbar=2216;
    public static final int Base_Widget_AppCompat_ActionBar=2217;
    public static final int Base_Widget_AppCompat_ActionBar_Solid=2218;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar=2219;
    public static final int Base_Widget_AppCompat_ActionBar_TabText=2220;
    public static final int Base_Widget_AppCompat_ActionBar_TabView=2221;
    public static final int Base_Widget_AppCompat_ActionButton=2222;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=2223;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow=2224;
    public static final int Base_Widget_AppCompat_ActionMode=2225;
    public static final int Base_Widget_AppCompat_ActivityChooserView=2226;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=2227;
    public static final int Base_Widget_AppCompat_Button=2228;
    public static final int Base_Widget_AppCompat_ButtonBar=2229;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=2230;
    public static final int Base_Widget_AppCompat_Button_Borderless=2231;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=2232;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=2233;
    public static final int Base_Widget_AppCompat_Button_Colored=2234;
    public static final int Base_Widget_AppCompat_Button_Small=2235;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=2236;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=2237;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=2238;
    /**
     * This is the last style value. The block holds 161 constants, 2079 to 2239 inclusive, and
     * none of the styleable numbers fall inside it.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=2239;
  }
  /**
   * This block runs from 3548 to 3658, which is 111 constants. It sits well above the style block
   * (2079 to 2239), so no value appears twice in the class. Keep new values out of both ranges,
   * because these constants can serve as case labels and a duplicate label will not compile.
   */
  public static final class styleable {
    /**
     * Each group shares a prefix and lists its android_ attributes first, then the rest in name
     * order. TextAppearance holds 3548 to 3552, which is five values.
     */
    public static final int TextAppearance_android_typeface = 3548;//字体风格
    public static final int TextAppearance_fontFamily = 3549;//字体所属风格
    public static final int TextAppearance_fontVariationSettings = 3550;//字体可变设置
    public static final int TextAppearance_textAllCaps = 3551;//全部大写字母
    public static final int TextAppearance_textLocale = 3552;//文字范围

    /**
     * TextInputLayout takes 3553 to 3580, which is 28 values. It starts right after the last
     * TextAppearance value, so resizing one group moves every group after it.
     */
    public static final int TextInputLayout_android_hint = 3553;//提示
    public static final int TextInputLayout_android_textColorHint = 3554;//提示文字颜色
    public static final int TextInputLayout_boxBackgroundColor = 3555;//盒子背景颜色
    public static final int TextInputLayout_boxBackgroundMode = 3556;//盒子背景模式
    public static final int TextInputLayout_boxCollapsedPaddingTop = 3557;//盒子折叠的内边距
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 3558;//盒子右底角半径
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 3559;//盒子左底角半径
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 3560;//盒子右顶角半径
    public static final int TextInputLayout_boxCornerRadiusTopStart = 3561;//盒子左顶角半径
    public static final int TextInputLayout_boxStrokeColor = 3562;//盒子笔画颜色
    public static final int TextInputLayout_boxStrokeWidth = 3563;//盒子笔画宽度
    public static final int TextInputLayout_counterEnabled = 3564;//计数器启用
    public static final int TextInputLayout_counterMaxLength = 3565;//计数器最大长度
    public static final int TextInputLayout_counterOverflowTextAppearance = 3566;//计数器溢出文本外观
    public static final int TextInputLayout_counterTextAppearance = 3567;//计数器文本外观
    public static final int TextInputLayout_errorEnabled = 3568;//错误提示启用
    public static final int TextInputLayout_errorTextAppearance = 3569;// 错误提示文本外观
    public static final int TextInputLayout_helperText = 3570;// 帮助文本
    public static final int TextInputLayout_helperTextEnabled = 3571;// 帮助文本启用
    public static final int TextInputLayout_helperTextTextAppearance = 3572;// 帮助文本文本外观
    public static final int TextInputLayout_hintAnimationEnabled = 3573;// 启用提示的显示/隐藏动画
    public static final int TextInputLayout_hintEnabled = 3574; //启用提示
    public static final int TextInputLayout_hintTextAppearance = 3575;//提示输入字体的外观
    public static final int TextInputLayout_passwordToggleContentDescription = 3576;//切换密码可见性的描述
    public static final int TextInputLayout_passwordToggleDrawable = 3577;//切换密码可见性的可绘制
    public static final int TextInputLayout_passwordToggleEnabled = 3578;//启用密码可见性开关
    public static final int TextInputLayout_passwordToggleTint = 3579;//切换密码输入着色
    public static final int TextInputLayout_passwordToggleTintMode = 3580;//切换密码着色模式

    /**
     * ThemeEnforcement holds three values, 3581 to 3583, between TextInputLayout and Toolbar.
     */
    public static final int ThemeEnforcement_android_textAppearance = 3581;//文字风格
    public static final int ThemeEnforcement_enforceMaterialTheme = 3582;//强制Material主题
    public static final int ThemeEnforcement_enforceTextAppearance = 3583;//加强字体风格

    /**
     * Toolbar is the largest styleable group, 3584 to 3613, which is 30 values.
     */
    public static final int Toolbar_android_gravity = 3584;//重力
    public static final int Toolbar_android_minHeight = 3585;//最小高度
    public static final int Toolbar_buttonGravity = 3586;//按钮重心
    public static final int Toolbar_collapseContentDescription = 3587;//折叠内容描述
    public static final int Toolbar_collapseIcon = 3588;//折叠图标
    public static final int Toolbar_contentInsetEnd = 3589;//最小的结束内容插入
    public static final int Toolbar_contentInsetEndWithActions = 3590;//有操作按钮时最小的结束内容插入
    public static final int Toolbar_contentInsetLeft = 3591;//最小的左内容插入
    public static final int Toolbar_contentInsetRight = 3592;//最小的右内容插入
    public static final int Toolbar_contentInsetStart = 3593;//最小的内容插入
    public static final int Toolbar_contentInsetStartWithNavigation = 3594;//有导航按钮时最小的开始内容插入
    public static final int Toolbar_logo = 3595;//图标
    public static final int Toolbar_logoDescription = 3596;//图标描述
    public static final int Toolbar_maxButtonHeight = 3597;//菜单最大按钮高度
    public static final int Toolbar_menu = 3598;//菜单
    public static final int Toolbar_navigationContentDescription = 3599;//导航按钮的描述
    public static final int Toolbar_navigationIcon = 3600;//导航按钮的图标
    public static final int Toolbar_popupTheme = 3601;//弹出菜单主题
    public static final int Toolbar_subtitle = 3602;//副标题
    public static final int Toolbar_subtitleTextAppearance = 3603;//副标题文字风格
    public static final int Toolbar_subtitleTextColor = 3604;//副标题文字颜色
    public static final int Toolbar_title = 3605;//标题
    /**
     * Toolbar_titleMargin (3606) and Toolbar_titleMargins (3611) are separate constants with the
     * same note. The singular name sorts before the Bottom, End, Start and Top variants, and the
     * plural after them.
     */
    public static final int Toolbar_titleMargin = 3606;    //标题边距
    public static final int Toolbar_titleMarginBottom = 3607;//标题边距底部
    public static final int Toolbar_titleMarginEnd = 3608;//尾部标题边距
    public static final int Toolbar_titleMarginStart = 3609;//开始标题边距
    public static final int Toolbar_titleMarginTop = 3610;//标题顶部边距
    public static final int Toolbar_titleMargins = 3611;//标题边距
    public static final int Toolbar_titleTextAppearance = 3612;//标题文字风格
    public static final int Toolbar_titleTextColor = 3613;//标题文字颜色

    /**
     * TwinklingRefreshLayout takes 3614 to 3631, 18 values, all with the tr_ prefix. The mix of
     * camel case and underscores is kept as written, because sorting follows the exact characters.
     * For example, tr_bottomView (3615) comes before tr_bottom_height (3616) since V sorts before
     * underscore.
     */
    public static final int TwinklingRefreshLayout_tr_autoLoadMore = 3614;//自动加载更多
    public static final int TwinklingRefreshLayout_tr_bottomView = 3615;//底部View
    public static final int TwinklingRefreshLayout_tr_bottom_height = 3616;//底部高度
    public static final int TwinklingRefreshLayout_tr_enable_keepIView = 3617;//允许保持IView
    public static final int TwinklingRefreshLayout_tr_enable_loadmore = 3618;//允许加载更多
    public static final int TwinklingRefreshLayout_tr_enable_overscroll = 3619;//允许过度滚动
    public static final int TwinklingRefreshLayout_tr_enable_refresh = 3620;//允许刷新
    public static final int TwinklingRefreshLayout_tr_floatRefresh = 3621;//浮动刷新
    public static final int TwinklingRefreshLayout_tr_head_height = 3622;//头部高度
    public static final int TwinklingRefreshLayout_tr_headerView = 3623;//头部View
    public static final int TwinklingRefreshLayout_tr_max_bottom_height = 3624;//最大底部高度
    public static final int TwinklingRefreshLayout_tr_max_head_height = 3625;//头部最大高度
    public static final int TwinklingRefreshLayout_tr_overscroll_bottom_show = 3626;//显示过滚（溢出）底部显示
    public static final int TwinklingRefreshLayout_tr_overscroll_height = 3627;//溢出高度
    public static final int TwinklingRefreshLayout_tr_overscroll_top_show = 3628;//显示过滚（溢出）顶部显示
    public static final int TwinklingRefreshLayout_tr_pureScrollMode_on = 3629;//pureScroll模式
    public static final int TwinklingRefreshLayout_tr_showLoadingWhenOverScroll = 3630;//显示加载时过滚（溢出）
    public static final int TwinklingRefreshLayout_tr_showRefreshingWhenOverScroll = 3631;//当过度滚动时显示刷新

    /**
     * The View group is five values, 3632 to 3636. Both paddingEnd and paddingStart come after the
     * android_ entries.
     */
    public static final int View_android_focusable = 3632;//聚焦
    /**
     * View_android_theme (3633) and View_theme (3636) have the same Chinese note but are distinct
     * values. Sorting places every android_ name of a group first, which is why they are three
     * apart. One cannot stand in for the other.
     */
    public static final int View_android_theme = 3633;//主题
    public static final int View_paddingEnd = 3634;//结束内边距
    public static final int View_paddingStart = 3635;//开始内边距
    public static final int View_theme = 3636;//主题

    /**
     * ViewBackgroundHelper holds 3637 to 3639, and ViewStubCompat follows directly at 3640.
     */
    public static final int ViewBackgroundHelper_android_background = 3637;//背景
    public static final int ViewBackgroundHelper_backgroundTint = 3638;//背景着色
    public static final int ViewBackgroundHelper_backgroundTintMode = 3639;//背景着色模式

    public static final int ViewStubCompat_android_id = 3640;//ID
    public static final int ViewStubCompat_android_inflatedId = 3641;//充气ID
    public static final int ViewStubCompat_android_layout = 3642;//布局
    /**
     * The ucrop names continue the same run with no gap, 3643 to 3658 for 16 constants. Lowercase
     * u sorts after every uppercase prefix in ASCII, which puts these last. No blank line
     * separates them from ViewStubCompat, but the numbering treats them as one sequence.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 3643;//标题比例
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 3644;//比例X值
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 3645;//比例Y值
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 3646;//宽高比X值
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 3647;//宽高比Y值
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 3648;//圆形的变暗层
    public static final int ucrop_UCropView_ucrop_dimmed_color = 3649;//变暗的颜色
    public static final int ucrop_UCropView_ucrop_frame_color = 3650;//边框颜色
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 3651;//外边框描边大小
    public static final int ucrop_UCropView_ucrop_grid_color = 3652;//网格颜色
    public static final int ucrop_UCropView_ucrop_grid_column_count = 3653;//网格列计数
    public static final int ucrop_UCropView_ucrop_grid_row_count = 3654;//网格行计数
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 3655;//网格描边大小
    public static final int ucrop_UCropView_ucrop_show_frame = 3656;//显示边框
    public static final int ucrop_UCropView_ucrop_show_grid = 3657;//显示网格
    /**
     * This is the highest value in the class. A constant added after it would take 3659 without
     * touching any earlier number. That is the only place an addition leaves existing values
     * unchanged.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 3658;//显示椭圆形裁剪框
  }
}
