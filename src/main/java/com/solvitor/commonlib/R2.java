package com.solvitor.commonlib;

/**
 * Every field is an int initialised from a literal, so each one is a compile-time constant. Other
 * classes copy the number into their own bytecode, so a changed value here has no effect on them
 * until they are recompiled too. Being compile-time constants is also what lets these fields serve
 * as switch case labels and annotation arguments.
 */
public final class R2 {
  /**
   * No two fields in this class share a value, and that must stay true. Two fields with one number
   * would become duplicate case labels wherever both are switched on, and nothing keyed on the int
   * could tell them apart. Values run from 2941 to 3235, but declaration order below does not
   * follow the numbers. Find a free value by scanning the numbers, not by adding one to the line
   * above.
   */
  public static final class styleable {
    /**
     * The Chip fields here take 2941 to 2943. The next declared value is 2950, so no field in this
     * class holds 2944 to 2949.
     */
    public static final int Chip_showMotionSpec = 2941;
    public static final int Chip_textEndPadding = 2942;
    public static final int Chip_textStartPadding = 2943;

    public static final int CircleImageView_civ_border_color = 2950;
    public static final int CircleImageView_civ_border_overlay = 2951;
    public static final int CircleImageView_civ_border_width = 2952;
    public static final int CircleImageView_civ_circle_background_color = 2953;
    public static final int CircleImageView_civ_fill_color = 2954;

    /**
     * These two nested Layout fields (2971, 2972) are declared above the rest of the
     * CollapsingToolbarLayout group but numbered after it (2955 to 2970). Declarations here follow
     * name order, where uppercase "Layout" sorts before lowercase names. Numbering takes the outer
     * group first, then continues straight into ColorStateListItem at 2973.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2971;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2972;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 2955;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 2956;
    public static final int CollapsingToolbarLayout_contentScrim = 2957;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 2958;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 2959;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 2960;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 2961;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2962;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 2963;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 2964;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 2965;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 2966;
    public static final int CollapsingToolbarLayout_statusBarScrim = 2967;
    public static final int CollapsingToolbarLayout_title = 2968;
    public static final int CollapsingToolbarLayout_titleEnabled = 2969;
    public static final int CollapsingToolbarLayout_toolbarId = 2970;
    public static final int ColorStateListItem_alpha = 2973;
    /**
     * The android_ form and the plain form are separate fields with separate numbers (2973 for
     * alpha, 2974 for android_alpha). Treating them as one would pair a name with the wrong
     * number.
     */
    public static final int ColorStateListItem_android_alpha = 2974;
    public static final int ColorStateListItem_android_color = 2975;
    public static final int CompoundButton_android_button = 2976;
    public static final int CompoundButton_buttonCompat = 2977;
    public static final int CompoundButton_buttonTint = 2978;
    public static final int CompoundButton_buttonTintMode = 2979;
    public static final int ConstraintLayout_Layout_android_maxHeight = 2980;
    public static final int ConstraintLayout_Layout_android_maxWidth = 2981;
    public static final int ConstraintLayout_Layout_android_minHeight = 2982;
    public static final int ConstraintLayout_Layout_android_minWidth = 2983;
    public static final int ConstraintLayout_Layout_android_orientation = 2984;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 2985;
    public static final int ConstraintLayout_Layout_barrierDirection = 2986;
    public static final int ConstraintLayout_Layout_chainUseRtl = 2987;
    public static final int ConstraintLayout_Layout_constraintSet = 2988;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 2989;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 2990;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 2991;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 2992;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 2993;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 2994;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 2995;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 2996;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 2997;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 2998;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 2999;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 3000;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 3001;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 3002;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 3003;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 3004;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 3005;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 3006;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 3007;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 3008;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 3009;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 3010;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 3011;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 3012;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 3013;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 3014;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 3015;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 3016;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 3017;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 3018;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 3019;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 3020;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 3021;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 3022;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 3023;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 3024;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 3025;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 3026;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 3027;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 3028;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 3029;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 3030;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 3031;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 3032;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 3033;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 3034;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 3035;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 3036;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 3037;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 3038;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 3039;
    public static final int ConstraintLayout_placeholder_content = 3040;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 3041;
    /**
     * ConstraintSet repeats many ConstraintLayout_Layout names at unrelated numbers. For example,
     * constrainedHeight is 2990 there and 3073 here, while maxHeight is 2980 there and 3053 here.
     * No fixed offset turns one group's constant into the other's.
     */
    public static final int ConstraintSet_android_alpha = 3042;
    public static final int ConstraintSet_android_elevation = 3043;
    public static final int ConstraintSet_android_id = 3044;
    public static final int ConstraintSet_android_layout_height = 3045;
    public static final int ConstraintSet_android_layout_marginBottom = 3046;
    public static final int ConstraintSet_android_layout_marginEnd = 3047;
    public static final int ConstraintSet_android_layout_marginLeft = 3048;
    public static final int ConstraintSet_android_layout_marginRight = 3049;
    public static final int ConstraintSet_android_layout_marginStart = 3050;
    public static final int ConstraintSet_android_layout_marginTop = 3051;
    public static final int ConstraintSet_android_layout_width = 3052;
    public static final int ConstraintSet_android_maxHeight = 3053;
    public static final int ConstraintSet_android_maxWidth = 3054;
    public static final int ConstraintSet_android_minHeight = 3055;
    public static final int ConstraintSet_android_minWidth = 3056;
    public static final int ConstraintSet_android_orientation = 3057;
    public static final int ConstraintSet_android_rotation = 3058;
    public static final int ConstraintSet_android_rotationX = 3059;
    public static final int ConstraintSet_android_rotationY = 3060;
    public static final int ConstraintSet_android_scaleX = 3061;
    public static final int ConstraintSet_android_scaleY = 3062;
    public static final int ConstraintSet_android_transformPivotX = 3063;
    public static final int ConstraintSet_android_transformPivotY = 3064;
    public static final int ConstraintSet_android_translationX = 3065;
    public static final int ConstraintSet_android_translationY = 3066;
    public static final int ConstraintSet_android_translationZ = 3067;
    public static final int ConstraintSet_android_visibility = 3068;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 3069;
    public static final int ConstraintSet_barrierDirection = 3070;
    public static final int ConstraintSet_chainUseRtl = 3071;
    public static final int ConstraintSet_constraint_referenced_ids = 3072;
    public static final int ConstraintSet_layout_constrainedHeight = 3073;
    public static final int ConstraintSet_layout_constrainedWidth = 3074;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 3075;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 3076;
    public static final int ConstraintSet_layout_constraintBottom_creator = 3077;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 3078;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 3079;
    public static final int ConstraintSet_layout_constraintCircle = 3080;
    public static final int ConstraintSet_layout_constraintCircleAngle = 3081;
    public static final int ConstraintSet_layout_constraintCircleRadius = 3082;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 3083;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 3084;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 3085;
    public static final int ConstraintSet_layout_constraintGuide_begin = 3086;
    public static final int ConstraintSet_layout_constraintGuide_end = 3087;
    public static final int ConstraintSet_layout_constraintGuide_percent = 3088;
    public static final int ConstraintSet_layout_constraintHeight_default = 3089;
    public static final int ConstraintSet_layout_constraintHeight_max = 3090;
    public static final int ConstraintSet_layout_constraintHeight_min = 3091;
    public static final int ConstraintSet_layout_constraintHeight_percent = 3092;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 3093;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 3094;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 3095;
    public static final int ConstraintSet_layout_constraintLeft_creator = 3096;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 3097;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 3098;
    public static final int ConstraintSet_layout_constraintRight_creator = 3099;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 3100;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 3101;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 3102;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 3103;
    public static final int ConstraintSet_layout_constraintTop_creator = 3104;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 3105;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 3106;
    public static final int ConstraintSet_layout_constraintVertical_bias = 3107;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 3108;
    public static final int ConstraintSet_layout_constraintVertical_weight = 3109;
    public static final int ConstraintSet_layout_constraintWidth_default = 3110;
    public static final int ConstraintSet_layout_constraintWidth_max = 3111;
    public static final int ConstraintSet_layout_constraintWidth_min = 3112;
    public static final int ConstraintSet_layout_constraintWidth_percent = 3113;
    public static final int ConstraintSet_layout_editor_absoluteX = 3114;
    public static final int ConstraintSet_layout_editor_absoluteY = 3115;
    public static final int ConstraintSet_layout_goneMarginBottom = 3116;
    public static final int ConstraintSet_layout_goneMarginEnd = 3117;
    public static final int ConstraintSet_layout_goneMarginLeft = 3118;
    public static final int ConstraintSet_layout_goneMarginRight = 3119;
    public static final int ConstraintSet_layout_goneMarginStart = 3120;
    public static final int ConstraintSet_layout_goneMarginTop = 3121;

    /**
     * Here the nested Layout fields follow the outer ones in both declaration and number (3122 to
     * 3123, then 3124 to 3130). That differs from the CollapsingToolbarLayout block above, so
     * neither order can be assumed.
     */
    public static final int CoordinatorLayout_keylines = 3122;
    public static final int CoordinatorLayout_statusBarBackground = 3123;
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 3124;
    public static final int CoordinatorLayout_Layout_layout_anchor = 3125;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3126;
    public static final int CoordinatorLayout_Layout_layout_behavior = 3127;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3128;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 3129;
    public static final int CoordinatorLayout_Layout_layout_keyline = 3130;
    public static final int CropImageView_highlightColor = 3131;
    public static final int CropImageView_showCircle = 3132;
    public static final int CropImageView_showHandles = 3133;
    public static final int CropImageView_showThirds = 3134;
    public static final int DesignTheme_bottomSheetDialogTheme = 3135;
    public static final int DesignTheme_bottomSheetStyle = 3136;
    public static final int DesignTheme_textColorError = 3137;
    public static final int DrawerArrowToggle_arrowHeadLength = 3138;
    public static final int DrawerArrowToggle_arrowShaftLength = 3139;
    public static final int DrawerArrowToggle_barLength = 3140;
    public static final int DrawerArrowToggle_color = 3141;
    public static final int DrawerArrowToggle_drawableSize = 3142;
    public static final int DrawerArrowToggle_gapBetweenBars = 3143;
    public static final int DrawerArrowToggle_spinBars = 3144;
    public static final int DrawerArrowToggle_thickness = 3145;

    /**
     * This field is declared first in its group but numbered last: 3159 comes after 3146 to 3158,
     * and FlowLayout continues at 3160.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3159;
    public static final int FloatingActionButton_backgroundTint = 3146;
    public static final int FloatingActionButton_backgroundTintMode = 3147;
    public static final int FloatingActionButton_borderWidth = 3148;
    public static final int FloatingActionButton_elevation = 3149;
    public static final int FloatingActionButton_fabCustomSize = 3150;
    public static final int FloatingActionButton_fabSize = 3151;
    public static final int FloatingActionButton_hideMotionSpec = 3152;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 3153;
    public static final int FloatingActionButton_maxImageSize = 3154;
    public static final int FloatingActionButton_pressedTranslationZ = 3155;
    public static final int FloatingActionButton_rippleColor = 3156;
    public static final int FloatingActionButton_showMotionSpec = 3157;
    public static final int FloatingActionButton_useCompatPadding = 3158;
    public static final int FlowLayout_itemSpacing = 3160;
    public static final int FlowLayout_lineSpacing = 3161;
    /**
     * FontFamilyFont (3168 to 3177) is declared before FontFamily (3162 to 3167) but numbered
     * after it. The two ranges touch without overlapping.
     */
    public static final int FontFamilyFont_android_font = 3168;
    public static final int FontFamilyFont_android_fontStyle = 3169;
    public static final int FontFamilyFont_android_fontVariationSettings = 3170;
    public static final int FontFamilyFont_android_fontWeight = 3171;
    public static final int FontFamilyFont_android_ttcIndex = 3172;
    public static final int FontFamilyFont_font = 3173;
    public static final int FontFamilyFont_fontStyle = 3174;
    public static final int FontFamilyFont_fontVariationSettings = 3175;
    public static final int FontFamilyFont_fontWeight = 3176;
    public static final int FontFamilyFont_ttcIndex = 3177;
    public static final int FontFamily_fontProviderAuthority = 3162;
    public static final int FontFamily_fontProviderCerts = 3163;
    public static final int FontFamily_fontProviderFetchStrategy = 3164;
    public static final int FontFamily_fontProviderFetchTimeout = 3165;
    public static final int FontFamily_fontProviderPackage = 3166;
    public static final int FontFamily_fontProviderQuery = 3167;

    public static final int ForegroundLinearLayout_android_foreground = 3178;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 3179;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 3180;
    /**
     * FragmentContainerView_android_name (3184) and Fragment_android_name (3182) share an
     * attribute name across two groups but hold different numbers. One group's constant cannot
     * stand in for the other's; the same holds for the _tag pair, 3185 and 3183.
     */
    public static final int FragmentContainerView_android_name = 3184;
    public static final int FragmentContainerView_android_tag = 3185;
    public static final int Fragment_android_id = 3181;
    public static final int Fragment_android_name = 3182;
    public static final int Fragment_android_tag = 3183;
    public static final int GifTextureView_gifSource = 3186;
    public static final int GifTextureView_isOpaque = 3187;
    public static final int GifView_freezesAnimation = 3188;
    public static final int GifView_loopCount = 3189;
    /**
     * GradientColorItem (3202 to 3203) is declared ahead of GradientColor (3190 to 3201) but
     * numbered after it.
     */
    public static final int GradientColorItem_android_color = 3202;
    public static final int GradientColorItem_android_offset = 3203;
    public static final int GradientColor_android_centerColor = 3190;
    public static final int GradientColor_android_centerX = 3191;
    public static final int GradientColor_android_centerY = 3192;
    public static final int GradientColor_android_endColor = 3193;
    public static final int GradientColor_android_endX = 3194;
    public static final int GradientColor_android_endY = 3195;
    public static final int GradientColor_android_gradientRadius = 3196;
    public static final int GradientColor_android_startColor = 3197;
    public static final int GradientColor_android_startX = 3198;
    public static final int GradientColor_android_startY = 3199;
    public static final int GradientColor_android_tileMode = 3200;
    public static final int GradientColor_android_type = 3201;
    public static final int ItemLayout_arrowIcon = 3204;
    public static final int ItemLayout_defaultAvatar = 3205;
    public static final int ItemLayout_leftIcon = 3206;
    public static final int ItemLayout_leftText = 3207;
    public static final int ItemLayout_leftTextColor = 3208;
    public static final int ItemLayout_leftTextSize = 3209;
    public static final int ItemLayout_lineColor = 3210;
    public static final int ItemLayout_lineHeight = 3211;
    public static final int ItemLayout_lineMarginLeft = 3212;
    public static final int ItemLayout_lineMarginRight = 3213;
    public static final int ItemLayout_rightText = 3214;
    public static final int ItemLayout_rightTextColor = 3215;
    public static final int ItemLayout_rightTextSize = 3216;
    public static final int ItemLayout_showArrow = 3217;
    public static final int ItemLayout_showAvatar = 3218;
    public static final int ItemLayout_showBottomLine = 3219;
    public static final int ItemLayout_showLeftIcon = 3220;
    public static final int ItemLayout_showTopLine = 3221;
    /**
     * This single-field group holds 3222, wedged between ItemLayout's last value (3221) and
     * LinearLayoutCompat's first (3223). A field added beside it would have to shift the numbers
     * after it or take a value above 3235.
     */
    public static final int LinearConstraintLayout_android_orientation = 3222;

    public static final int LinearLayoutCompat_android_baselineAligned = 3223;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3224;
    public static final int LinearLayoutCompat_android_gravity = 3225;
    public static final int LinearLayoutCompat_android_orientation = 3226;
    public static final int LinearLayoutCompat_android_weightSum = 3227;
    public static final int LinearLayoutCompat_divider = 3228;
    public static final int LinearLayoutCompat_dividerPadding = 3229;
    public static final int LinearLayoutCompat_measureWithLargestChild = 3230;
    public static final int LinearLayoutCompat_showDividers = 3231;
    /**
     * The nested Layout fields follow the outer LinearLayoutCompat group in both order and number,
     * with 3232 directly after 3231.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3232;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 3233;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 3234;
    /**
     * At 3235, this is the highest value in the class, so any value above it collides with no
     * field declared here.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_width = 3235;
  }
}
