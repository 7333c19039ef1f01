/*
 * Declares int constants grouped into thirteen nested classes named after resource kinds:
 * styleable, style, string, plurals, menu, layout, id, integer, dimen, color, bool, attr and anim.
 * Nothing runs here: there are no methods and no state, and callers simply read a qualified name
 * such as R2.id.btn_cancel. Every field is static final with a literal initializer, so each is a
 * compile-time constant. When the classes are taken in alphabetical order of their names, the
 * values climb as one running count: anim starts at 1, attr follows from 47, bool covers 768 to
 * 773, color begins at 774, and styleable ends at 3658.
 */
package com.solvitor.commonlib;

/**
 * Serves only as a namespace holder and declares no fields of its own. Being final it cannot be
 * subclassed, and code reaches every constant through a nested class, for example
 * R2.string.app_name, which equals 0x7ce, or 1998. A simple name such as title or toolbar occurs
 * in more than one nested class with a different value in each, so the nested class qualifier is
 * what chooses the number. An unqualified static import of two such classes would make those
 * shared names ambiguous at compile time.
 */
public final class R2 {
  /**
   * Holds the highest numbers in the file, running from 2941 for Chip_showMotionSpec up to 3658
   * for ucrop_UCropView_ucrop_show_oval_crop_frame. Each name follows a Group_attribute pattern,
   * for example CircleImageView_civ_border_color. The values are plain int constants, not arrays.
   * Declaration order does not always match numeric order within a group, as several comments
   * below show, so code must never assume that a later field holds a larger number.
   */
  public static final class styleable {
    /**
     * The Chip group holds three consecutive values, 2941, 2942 and 2943. Since they are constant
     * expressions, they can serve as case labels in one switch. A switch on 2942 reaches the case
     * written as R2.styleable.Chip_textEndPadding.
     */
    public static final int Chip_showMotionSpec = 2941;
    public static final int Chip_textEndPadding = 2942;
    public static final int Chip_textStartPadding = 2943;

    /**
     * The CircleImageView group runs 2950 to 2954. The attr class also has civ_border_color, but
     * its value there is 0xb6, which is 182, against 2950 here. Comparing R2.attr.civ_border_color
     * with R2.styleable.CircleImageView_civ_border_color therefore never matches, even though the
     * two names end alike.
     */
    public static final int CircleImageView_civ_border_color = 2950;
    public static final int CircleImageView_civ_border_overlay = 2951;
    public static final int CircleImageView_civ_border_width = 2952;
    public static final int CircleImageView_civ_circle_background_color = 2953;
    public static final int CircleImageView_civ_fill_color = 2954;

    /**
     * These two CollapsingToolbarLayout_Layout entries are declared first but hold 2971 and 2972.
     * Those numbers come after the 2955 to 2970 run of the plain CollapsingToolbarLayout entries
     * below. The numbering follows the full name spelled out, and in that order "Layout_" sorts
     * after "collapsedTitleGravity" through "toolbarId". Reordering these lines changes nothing,
     * because each value is fixed by its own literal.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2971;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2972;
    /**
     * The plain CollapsingToolbarLayout entries run from 2955 to 2970, one step per line in
     * declaration order. CollapsingToolbarLayout_title is 2968. Toolbar_title is 3605, attr title
     * is 698 and id title is 1788, so four different constants share the word title.
     */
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
    /**
     * ColorStateListItem_alpha, 2973, and ColorStateListItem_android_alpha, 2974, are separate
     * constants that differ by one. Both also differ from attr alpha, which is 0x5c, or 92. Code
     * that handles both spellings must test each constant, because matching one never covers the
     * other.
     */
    public static final int ColorStateListItem_alpha = 2973;
    public static final int ColorStateListItem_android_alpha = 2974;
    public static final int ColorStateListItem_android_color = 2975;
    /**
     * The CompoundButton entries take 2976 to 2979 and sit directly after
     * ColorStateListItem_android_color at 2975. Because they are compile-time constants, they can
     * appear together in a switch. Their values are all distinct, so such a switch compiles
     * without duplicate case labels.
     */
    public static final int CompoundButton_android_button = 2976;
    public static final int CompoundButton_buttonCompat = 2977;
    public static final int CompoundButton_buttonTint = 2978;
    public static final int CompoundButton_buttonTintMode = 2979;
    /**
     * The ConstraintLayout_Layout run spans 2980 to 3039, with one step per line. The five
     * android_ entries come first because the numbering follows the spelled name, and "android_"
     * sorts before "barrier...". Any field that is inserted or reordered keeps its own literal, so
     * no neighbour's value shifts.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 2980;
    public static final int ConstraintLayout_Layout_android_maxWidth = 2981;
    public static final int ConstraintLayout_Layout_android_minHeight = 2982;
    public static final int ConstraintLayout_Layout_android_minWidth = 2983;
    public static final int ConstraintLayout_Layout_android_orientation = 2984;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 2985;
    public static final int ConstraintLayout_Layout_barrierDirection = 2986;
    public static final int ConstraintLayout_Layout_chainUseRtl = 2987;
    /**
     * ConstraintLayout_Layout_constraintSet, 2988, has no ConstraintSet_ counterpart in the other
     * run. That explains why the offset between matching names changes here: barrierDirection
     * differs by 84, from 2986 to 3070, while constraint_referenced_ids differs by 83, from 2989
     * to 3072.
     */
    public static final int ConstraintLayout_Layout_constraintSet = 2988;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 2989;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 2990;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 2991;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 2992;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 2993;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 2994;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 2995;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 2996;
    /**
     * The three circle entries are 2997, 2998 and 2999, and the next line crosses into four digits
     * at 3000. Their ConstraintSet counterparts are 3080 to 3082, which is 83 higher, a gap that
     * matches the offset described for constraint_referenced_ids.
     */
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
    /**
     * The editor_absoluteX and editor_absoluteY entries, 3031 and 3032, are ordinary constants
     * like their neighbours. Their ConstraintSet twins are 3114 and 3115. Code holding one of
     * these values cannot tell which group it came from without comparing it to each constant.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 3031;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 3032;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 3033;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 3034;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 3035;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 3036;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 3037;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 3038;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 3039;
    /**
     * The two placeholder entries, 3040 and 3041, sort after every Layout_ name because
     * "placeholder" comes after "Layout" in the spelled order: lowercase 'p' is greater than
     * uppercase 'L'. ConstraintSet begins right after at 3042.
     */
    public static final int ConstraintLayout_placeholder_content = 3040;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 3041;
    /**
     * The ConstraintSet group covers 3042 to 3121. Its first 27 entries are the android_ ones,
     * from 3042 to 3068. A value in this range identifies a ConstraintSet_ name only; the same
     * suffix under ConstraintLayout_Layout carries a different number.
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
    /**
     * From here the ConstraintSet entries mirror the non-android ConstraintLayout_Layout names.
     * Lacking a constraintSet entry, the two runs align with a fixed offset of 83 from
     * constraint_referenced_ids onward. Before that, barrierAllowsGoneWidgets, barrierDirection
     * and chainUseRtl differ by 84. Computing one constant from the other would therefore give
     * wrong results for three names.
     */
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
    /**
     * ConstraintSet_layout_goneMarginTop, 3121, closes the ConstraintSet run. The next value,
     * 3122, belongs to CoordinatorLayout_keylines.
     */
    public static final int ConstraintSet_layout_goneMarginTop = 3121;

    /**
     * The CoordinatorLayout entries hold 3122 and 3123, and the Layout sub-entries continue from
     * 3124 to 3130. Here "Layout" follows "keylines" and "statusBarBackground" in the spelled
     * order, matching declaration order. The CollapsingToolbarLayout group above is different,
     * because its Layout entries come before the others in the file but not in number.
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
    /**
     * The CropImageView entries take 3131 to 3134, in alphabetical order of their suffix:
     * highlightColor, showCircle, showHandles, showThirds.
     */
    public static final int CropImageView_highlightColor = 3131;
    public static final int CropImageView_showCircle = 3132;
    public static final int CropImageView_showHandles = 3133;
    public static final int CropImageView_showThirds = 3134;
    /**
     * DesignTheme_bottomSheetDialogTheme is 3135. The attr constant of the same suffix,
     * bottomSheetDialogTheme, is 0x7a, or 122, so the two are separate numbers and are not
     * interchangeable in a comparison.
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 3135;
    public static final int DesignTheme_bottomSheetStyle = 3136;
    public static final int DesignTheme_textColorError = 3137;
    /**
     * The DrawerArrowToggle entries run 3138 to 3145. In attr, the matching suffixes
     * arrowHeadLength, barLength and thickness are 0x5e, 0x6d and 688, which is 94, 109 and 688 in
     * decimal, so no arithmetic links this group to attr.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 3138;
    public static final int DrawerArrowToggle_arrowShaftLength = 3139;
    public static final int DrawerArrowToggle_barLength = 3140;
    public static final int DrawerArrowToggle_color = 3141;
    public static final int DrawerArrowToggle_drawableSize = 3142;
    public static final int DrawerArrowToggle_gapBetweenBars = 3143;
    public static final int DrawerArrowToggle_spinBars = 3144;
    public static final int DrawerArrowToggle_thickness = 3145;

    /**
     * FloatingActionButton_Behavior_Layout_behavior_autoHide is declared first but holds 3159,
     * after the 3146 to 3158 run of the plain FloatingActionButton entries. Code that walks these
     * constants by value would therefore meet backgroundTint, at 3146, before this one.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3159;
    /**
     * FloatingActionButton_backgroundTint is 3146. ViewBackgroundHelper_backgroundTint is 3638 and
     * attr backgroundTint is 0x6b, or 107. Three distinct constants therefore share the suffix
     * backgroundTint.
     */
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
    /**
     * The FlowLayout entries, 3160 and 3161, continue directly from the FloatingActionButton
     * Behavior entry at 3159.
     */
    public static final int FlowLayout_itemSpacing = 3160;
    public static final int FlowLayout_lineSpacing = 3161;
    /**
     * The FontFamilyFont entries are declared before FontFamily but hold 3168 to 3177, while
     * FontFamily holds 3162 to 3167. In the spelled order, "FontFamily_" sorts before
     * "FontFamilyFont" because '_' (95) is greater than 'F' (70)... that would put it after, yet
     * the values place it before. Only the literal values here are binding, so code must not rely
     * on any sort rule to predict them.
     */
    public static final int FontFamilyFont_android_font = 3168;
    public static final int FontFamilyFont_android_fontStyle = 3169;
    public static final int FontFamilyFont_android_fontVariationSettings = 3170;
    public static final int FontFamilyFont_android_fontWeight = 3171;
    public static final int FontFamilyFont_android_ttcIndex = 3172;
    /**
     * FontFamilyFont_font, 3173, and FontFamilyFont_android_font, 3168, are different constants.
     * The five android_ entries take 3168 to 3172, and the plain ones take 3173 to 3177.
     */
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

    /**
     * The ForegroundLinearLayout entries take 3178 to 3180 and fall between
     * FontFamilyFont_ttcIndex at 3177 and Fragment_android_id at 3181.
     */
    public static final int ForegroundLinearLayout_android_foreground = 3178;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 3179;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 3180;
    /**
     * The FragmentContainerView entries, 3184 and 3185, are declared before the Fragment entries
     * but come after them in number, since Fragment runs 3181 to 3183.
     * FragmentContainerView_android_name is 3184 and Fragment_android_name is 3182, so handling
     * both needs two checks.
     */
    public static final int FragmentContainerView_android_name = 3184;
    public static final int FragmentContainerView_android_tag = 3185;
    public static final int Fragment_android_id = 3181;
    public static final int Fragment_android_name = 3182;
    public static final int Fragment_android_tag = 3183;
    /**
     * The GifTextureView entries, 3186 and 3187, and the GifView entries, 3188 and 3189, are two
     * separate groups whose numbers are consecutive.
     */
    public static final int GifTextureView_gifSource = 3186;
    public static final int GifTextureView_isOpaque = 3187;
    public static final int GifView_freezesAnimation = 3188;
    public static final int GifView_loopCount = 3189;
    /**
     * The GradientColorItem entries, 3202 and 3203, are declared ahead of GradientColor but hold
     * higher numbers than the whole GradientColor run, which spans 3190 to 3201.
     * GradientColorItem_android_color, 3202, and GradientColor_android_startColor, 3197, are
     * unrelated values.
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
    /**
     * The ItemLayout entries run 3204 to 3221, one per line in declaration order.
     * ItemLayout_arrowIcon is 3204, while attr arrowIcon is 0x5f, or 95. The layout class also has
     * item_layout, 0x777 or 1911, and the id class has itemLayout, 1621, so four similar names
     * hold four different numbers.
     */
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
     * LinearConstraintLayout_android_orientation, 3222, stands alone in its group. Four
     * orientation constants exist in this class: ConstraintLayout_Layout_android_orientation at
     * 2984, ConstraintSet_android_orientation at 3057, this one at 3222, and
     * LinearLayoutCompat_android_orientation at 3226.
     */
    public static final int LinearConstraintLayout_android_orientation = 3222;

    /**
     * The LinearLayoutCompat entries run 3223 to 3231, and the Layout sub-entries that follow run
     * 3232 to 3235. LinearLayoutCompat_Layout_android_layout_weight is 3234.
     */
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
     * The four LinearLayoutCompat_Layout entries, 3232 to 3235, end the run of consecutive
     * LinearLayoutCompat values. The next styleable value declared is
     * TextAppearance_android_typeface at 3548.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3232;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 3233;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 3234;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 3235;


    /**
     * TextAppearance_textAllCaps is 3551, whereas attr textAllCaps is 658.
     * TextAppearance_textLocale is 3552, whereas attr textLocale is 685. Each pair names the same
     * suffix with unrelated numbers, so a switch may hold both members of a pair without a
     * duplicate label.
     */
    public static final int TextAppearance_android_typeface = 3548;//字体风格
    public static final int TextAppearance_fontFamily = 3549;//字体所属风格
    public static final int TextAppearance_fontVariationSettings = 3550;//字体可变设置
    public static final int TextAppearance_textAllCaps = 3551;//全部大写字母
    public static final int TextAppearance_textLocale = 3552;//文字范围

    /**
     * The TextInputLayout entries run 3553 to 3580. TextInputLayout_boxBackgroundColor is 3555,
     * while attr boxBackgroundColor is 0x7f, or 127. The offset is not fixed: attr boxStrokeWidth
     * is 0x87, or 135, against 3563 here.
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
    /**
     * TextInputLayout_hintAnimationEnabled, 3573, is one below TextInputLayout_hintEnabled at
     * 3574. The two constants are distinct, so code that tests one does not pick up the other.
     */
    public static final int TextInputLayout_hintAnimationEnabled = 3573;// 启用提示的显示/隐藏动画
    public static final int TextInputLayout_hintEnabled = 3574; //启用提示
    public static final int TextInputLayout_hintTextAppearance = 3575;//提示输入字体的外观
    public static final int TextInputLayout_passwordToggleContentDescription = 3576;//切换密码可见性的描述
    public static final int TextInputLayout_passwordToggleDrawable = 3577;//切换密码可见性的可绘制
    public static final int TextInputLayout_passwordToggleEnabled = 3578;//启用密码可见性开关
    public static final int TextInputLayout_passwordToggleTint = 3579;//切换密码输入着色
    public static final int TextInputLayout_passwordToggleTintMode = 3580;//切换密码着色模式

    /**
     * The ThemeEnforcement entries take 3581 to 3583 and sit between
     * TextInputLayout_passwordToggleTintMode at 3580 and Toolbar_android_gravity at 3584.
     */
    public static final int ThemeEnforcement_android_textAppearance = 3581;//文字风格
    public static final int ThemeEnforcement_enforceMaterialTheme = 3582;//强制Material主题
    public static final int ThemeEnforcement_enforceTextAppearance = 3583;//加强字体风格

    /**
     * The Toolbar entries run 3584 to 3613. The attr class has the same suffixes with other
     * numbers, for example title at 698 against Toolbar_title at 3605, and titleMargin at 700
     * against 3606.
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
     * Toolbar_titleMargin, 3606, and Toolbar_titleMargins, 3611, differ only by a final s but are
     * five apart. The four single-side margins, Bottom, End, Start and Top, take 3607 to 3610
     * between them.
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
     * The TwinklingRefreshLayout entries run 3614 to 3631. Each value equals the attr constant of
     * the same suffix plus 2898: tr_autoLoadMore is 716 in attr and 3614 here, and
     * tr_showRefreshingWhenOverScroll is 733 in attr and 3631 here. That offset holds for these
     * eighteen pairs only; the ucrop group below uses 2905.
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
     * View_android_theme, 3633, and View_theme, 3636, are separate constants, and attr theme is
     * 687. Code that accepts either spelling must check both styleable values.
     */
    public static final int View_android_focusable = 3632;//聚焦
    public static final int View_android_theme = 3633;//主题
    public static final int View_paddingEnd = 3634;//结束内边距
    public static final int View_paddingStart = 3635;//开始内边距
    public static final int View_theme = 3636;//主题

    /**
     * The ViewBackgroundHelper entries hold 3637 to 3639. ViewBackgroundHelper_backgroundTintMode
     * is 3639, while FloatingActionButton_backgroundTintMode is 3147 and attr backgroundTintMode
     * is 0x6c, or 108.
     */
    public static final int ViewBackgroundHelper_android_background = 3637;//背景
    public static final int ViewBackgroundHelper_backgroundTint = 3638;//背景着色
    public static final int ViewBackgroundHelper_backgroundTintMode = 3639;//背景着色模式

    /**
     * ViewStubCompat_android_id, 3640, is one of several android_id constants in this class, along
     * with ConstraintSet_android_id at 3044 and Fragment_android_id at 3181. None of them equals
     * id values such as R2.id.content, which is 1546.
     */
    public static final int ViewStubCompat_android_id = 3640;//ID
    public static final int ViewStubCompat_android_inflatedId = 3641;//充气ID
    public static final int ViewStubCompat_android_layout = 3642;//布局
    /**
     * The ucrop_ entries close the styleable class, from 3643 to 3658. Each equals the attr
     * constant of the same suffix plus 2905: attr ucrop_artv_ratio_title is 738 and this one is
     * 3643, while attr ucrop_show_oval_crop_frame is 753 against 3658. The offset differs from the
     * 2898 of the TwinklingRefreshLayout group.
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
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 3658;//显示椭圆形裁剪框
  }
  /**
   * The style class holds two runs in different notations. The decimal run goes from 2079 to 2239,
   * and the hex run from 0x9d5 to 0xa4e, which is 2517 to 2638. Decimal and hex literals produce
   * the same kind of int, so R2.style.Widget_AppCompat_Button, written 0x9d7, equals 2519. Code
   * comparing against a style value needs no conversion.
   */
  public static final class style {
    /**
     * AlertDialog_AppCompat, 2079, is one above the last string constant, ucrop_scale at 0x81e, or
     * 2078. The style numbering therefore picks up directly where the string numbering stops.
     */
    public static final int AlertDialog_AppCompat=2079;
    public static final int AlertDialog_AppCompat_Light=2080;
    public static final int Animation_AppCompat_Dialog=2081;
    public static final int Animation_AppCompat_DropDownUp=2082;
    public static final int Animation_AppCompat_Tooltip=2083;
    public static final int Animation_Design_BottomSheetDialog=2084;
    /**
     * The Base_ names are separate constants from the unprefixed ones. Base_AlertDialog_AppCompat
     * is 2085, against AlertDialog_AppCompat at 2079. Swapping one for the other changes the
     * number that callers receive.
     */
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
    /**
     * The Base_ThemeOverlay_ entries, 2141 to 2149, sort before Base_Theme_ entries such as
     * Base_Theme_AppCompat at 2150. This matches the spelled order, in which 'O' (79) precedes '_'
     * (95) after "Base_Theme".
     */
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
     * The Base_V names carry a number, such as V11, V14 or V21, but each is just another distinct
     * int. Base_V11_ThemeOverlay_AppCompat_Dialog is 2181, and the V7 entries come last at 2209 to
     * 2216 because "V7" sorts after "V28" when compared character by character.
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
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=2214;
    public static final int Base_V7_Widget_AppCompat_EditText=2215;
    public static final int Base_V7_Widget_AppCompat_Toolbar=2216;
    /**
     * Base_Widget_AppCompat_Button is 2228, and the unprefixed Widget_AppCompat_Button in the hex
     * run is 0x9d7, or 2519. Passing the Base_ constant instead of the plain one hands the caller
     * a different number.
     */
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
     * Base_Widget_AppCompat_DrawerArrowToggle, 2239, is the last value of the decimal run. The hex
     * run below continues the same class with larger numbers.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=2239;



        /**
         * The hex run starts at 0x9d5, or 2517, with Widget_AppCompat_ActivityChooserView and
         * climbs by one per line. Widget_AppCompat_AutoCompleteTextView is 0x9d6, or 2518. The
         * deeper indentation does not change membership: these fields still belong to style, whose
         * closing brace comes after ucrop_WrapperRotateButton.
         */
        public static final int Widget_AppCompat_ActivityChooserView = 0x9d5;
        public static final int Widget_AppCompat_AutoCompleteTextView = 0x9d6;
        public static final int Widget_AppCompat_Button = 0x9d7;
        public static final int Widget_AppCompat_ButtonBar = 0x9d8;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x9d9;
        public static final int Widget_AppCompat_Button_Borderless = 0x9da;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 0x9db;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x9dc;
        public static final int Widget_AppCompat_Button_Colored = 0x9dd;
        public static final int Widget_AppCompat_Button_Small = 0x9de;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x9df;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x9e0;
        public static final int Widget_AppCompat_CompoundButton_Switch = 0x9e1;
        public static final int Widget_AppCompat_DrawerArrowToggle = 0x9e2;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 0x9e3;
        public static final int Widget_AppCompat_EditText = 0x9e4;
        public static final int Widget_AppCompat_ImageButton = 0x9e5;
        /**
         * The Widget_AppCompat_Light_ entries, 0x9e6 to 0x9fb, or 2534 to 2555, come between
         * Widget_AppCompat_ImageButton at 0x9e5 and Widget_AppCompat_ListMenuView at 0x9fc.
         * Comparing "Light" with "ListMenuView" letter by letter puts 'g' before 's'.
         */
        public static final int Widget_AppCompat_Light_ActionBar = 0x9e6;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x9e7;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x9e8;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x9e9;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x9ea;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x9eb;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x9ec;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x9ed;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x9ee;
        public static final int Widget_AppCompat_Light_ActionButton = 0x9ef;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x9f0;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x9f1;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x9f2;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 0x9f3;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x9f4;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x9f5;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 0x9f6;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 0x9f7;
        public static final int Widget_AppCompat_Light_PopupMenu = 0x9f8;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x9f9;
        public static final int Widget_AppCompat_Light_SearchView = 0x9fa;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x9fb;
        public static final int Widget_AppCompat_ListMenuView = 0x9fc;
        public static final int Widget_AppCompat_ListPopupWindow = 0x9fd;
        public static final int Widget_AppCompat_ListView = 0x9fe;
        public static final int Widget_AppCompat_ListView_DropDown = 0x9ff;
        /**
         * Widget_AppCompat_ListView_Menu is 0xa00, or 2560, where the hex literal rolls from 0x9ff
         * to 0xa00. The step is still one: the previous entry, 0x9ff, is 2559.
         */
        public static final int Widget_AppCompat_ListView_Menu = 0xa00;
        public static final int Widget_AppCompat_NotificationActionContainer = 0xa01;
        public static final int Widget_AppCompat_NotificationActionText = 0xa02;
        public static final int Widget_AppCompat_PopupMenu = 0xa03;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 0xa04;
        public static final int Widget_AppCompat_PopupWindow = 0xa05;
        public static final int Widget_AppCompat_ProgressBar = 0xa06;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0xa07;
        public static final int Widget_AppCompat_RatingBar = 0xa08;
        public static final int Widget_AppCompat_RatingBar_Indicator = 0xa09;
        public static final int Widget_AppCompat_RatingBar_Small = 0xa0a;
        public static final int Widget_AppCompat_SearchView = 0xa0b;
        public static final int Widget_AppCompat_SearchView_ActionBar = 0xa0c;
        public static final int Widget_AppCompat_SeekBar = 0xa0d;
        public static final int Widget_AppCompat_SeekBar_Discrete = 0xa0e;
        public static final int Widget_AppCompat_Spinner = 0xa0f;
        public static final int Widget_AppCompat_Spinner_DropDown = 0xa10;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0xa11;
        public static final int Widget_AppCompat_Spinner_Underlined = 0xa12;
        public static final int Widget_AppCompat_TextView = 0xa13;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 0xa14;
        public static final int Widget_AppCompat_Toolbar = 0xa15;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0xa16;
        /**
         * The Widget_Compat_ entries, 0xa17 and 0xa18, or 2583 and 2584, follow every
         * Widget_AppCompat_ entry because "Compat" sorts after "AppCompat".
         * Widget_Compat_NotificationActionText and Widget_AppCompat_NotificationActionText, 0xa02
         * or 2562, are different constants.
         */
        public static final int Widget_Compat_NotificationActionContainer = 0xa17;
        public static final int Widget_Compat_NotificationActionText = 0xa18;
        /**
         * The Widget_Design_ entries run 0xa19 to 0xa23, or 2585 to 2595.
         * Widget_Design_TextInputLayout, 0xa23, is separate from the MaterialComponents
         * TextInputLayout styles at 0xa43 to 0xa46.
         */
        public static final int Widget_Design_AppBarLayout = 0xa19;
        public static final int Widget_Design_BottomNavigationView = 0xa1a;
        public static final int Widget_Design_BottomSheet_Modal = 0xa1b;
        public static final int Widget_Design_CollapsingToolbar = 0xa1c;
        public static final int Widget_Design_CoordinatorLayout = 0xa1d;
        public static final int Widget_Design_FloatingActionButton = 0xa1e;
        public static final int Widget_Design_NavigationView = 0xa1f;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 0xa20;
        public static final int Widget_Design_Snackbar = 0xa21;
        public static final int Widget_Design_TabLayout = 0xa22;
        public static final int Widget_Design_TextInputLayout = 0xa23;
        /**
         * The Widget_MaterialComponents_ entries run 0xa24 to 0xa47, or 2596 to 2631. The Button
         * variants alone take 0xa29 to 0xa32, which is ten values.
         */
        public static final int Widget_MaterialComponents_BottomAppBar = 0xa24;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0xa25;
        public static final int Widget_MaterialComponents_BottomNavigationView = 0xa26;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0xa27;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0xa28;
        public static final int Widget_MaterialComponents_Button = 0xa29;
        public static final int Widget_MaterialComponents_Button_Icon = 0xa2a;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0xa2b;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0xa2c;
        public static final int Widget_MaterialComponents_Button_TextButton = 0xa2d;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0xa2e;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0xa2f;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0xa30;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0xa31;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0xa32;
        public static final int Widget_MaterialComponents_CardView = 0xa33;
        public static final int Widget_MaterialComponents_ChipGroup = 0xa34;
        public static final int Widget_MaterialComponents_Chip_Action = 0xa35;
        public static final int Widget_MaterialComponents_Chip_Choice = 0xa36;
        public static final int Widget_MaterialComponents_Chip_Entry = 0xa37;
        public static final int Widget_MaterialComponents_Chip_Filter = 0xa38;
        public static final int Widget_MaterialComponents_FloatingActionButton = 0xa39;
        public static final int Widget_MaterialComponents_NavigationView = 0xa3a;
        public static final int Widget_MaterialComponents_Snackbar = 0xa3b;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0xa3c;
        public static final int Widget_MaterialComponents_TabLayout = 0xa3d;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0xa3e;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0xa3f;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0xa40;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0xa41;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0xa42;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0xa43;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0xa44;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0xa45;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0xa46;
        public static final int Widget_MaterialComponents_Toolbar = 0xa47;
        /**
         * Widget_Support_CoordinatorLayout, 0xa48 or 2632, is the last Widget_ entry. The ucrop_
         * styles after it reach 0xa4e, or 2638, the top of the style class.
         */
        public static final int Widget_Support_CoordinatorLayout = 0xa48;
        /**
         * The six ucrop_ styles, 0xa49 to 0xa4e, or 2633 to 2638, come after every capitalized
         * name. Lowercase 'u' (117) sorts above any uppercase letter, so they land at the end.
         */
        public static final int ucrop_ImageViewWidgetIcon = 0xa49;
        public static final int ucrop_TextViewCropAspectRatio = 0xa4a;
        public static final int ucrop_TextViewWidget = 0xa4b;
        public static final int ucrop_TextViewWidgetText = 0xa4c;
        public static final int ucrop_WrapperIconState = 0xa4d;
        public static final int ucrop_WrapperRotateButton = 0xa4e;
  }

    /**
     * The string class runs 0x7a4 to 0x81e, which is 1956 to 2078, one per line in declaration
     * order. Its lowest value sits just above plurals error_over_count at 0x7a3, or 1955, and its
     * highest sits just below style AlertDialog_AppCompat at 2079.
     */
    public static final class string {
        /**
         * The abc_ strings occupy 0x7a4 to 0x7cc, or 1956 to 1996. R2.string.abc_search_hint is
         * 0x7c4, or 1988. It is distinct from id search at 1712 and from the search_menu_title
         * string at 0x814.
         */
        public static final int abc_action_bar_home_description = 0x7a4;
        public static final int abc_action_bar_home_description_format = 0x7a5;
        public static final int abc_action_bar_home_subtitle_description_format = 0x7a6;
        public static final int abc_action_bar_up_description = 0x7a7;
        public static final int abc_action_menu_overflow_description = 0x7a8;
        public static final int abc_action_mode_done = 0x7a9;
        public static final int abc_activity_chooser_view_see_all = 0x7aa;
        public static final int abc_activitychooserview_choose_application = 0x7ab;
        public static final int abc_capital_off = 0x7ac;
        public static final int abc_capital_on = 0x7ad;
        public static final int abc_font_family_body_1_material = 0x7ae;
        public static final int abc_font_family_body_2_material = 0x7af;
        public static final int abc_font_family_button_material = 0x7b0;
        public static final int abc_font_family_caption_material = 0x7b1;
        public static final int abc_font_family_display_1_material = 0x7b2;
        public static final int abc_font_family_display_2_material = 0x7b3;
        public static final int abc_font_family_display_3_material = 0x7b4;
        public static final int abc_font_family_display_4_material = 0x7b5;
        public static final int abc_font_family_headline_material = 0x7b6;
        public static final int abc_font_family_menu_material = 0x7b7;
        public static final int abc_font_family_subhead_material = 0x7b8;
        public static final int abc_font_family_title_material = 0x7b9;
        public static final int abc_menu_alt_shortcut_label = 0x7ba;
        public static final int abc_menu_ctrl_shortcut_label = 0x7bb;
        public static final int abc_menu_delete_shortcut_label = 0x7bc;
        public static final int abc_menu_enter_shortcut_label = 0x7bd;
        public static final int abc_menu_function_shortcut_label = 0x7be;
        public static final int abc_menu_meta_shortcut_label = 0x7bf;
        public static final int abc_menu_shift_shortcut_label = 0x7c0;
        public static final int abc_menu_space_shortcut_label = 0x7c1;
        public static final int abc_menu_sym_shortcut_label = 0x7c2;
        public static final int abc_prepend_shortcut_label = 0x7c3;
        public static final int abc_search_hint = 0x7c4;
        public static final int abc_searchview_description_clear = 0x7c5;
        public static final int abc_searchview_description_query = 0x7c6;
        public static final int abc_searchview_description_search = 0x7c7;
        public static final int abc_searchview_description_submit = 0x7c8;
        public static final int abc_searchview_description_voice = 0x7c9;
        public static final int abc_shareactionprovider_share_with = 0x7ca;
        public static final int abc_shareactionprovider_share_with_application = 0x7cb;
        public static final int abc_toolbar_collapse_description = 0x7cc;
        /**
         * The album_name_all and app_name strings, 0x7cd and 0x7ce, or 1997 and 1998, sort
         * directly after the abc_ block because "al" and "ap" follow "abc".
         */
        public static final int album_name_all = 0x7cd;
        public static final int app_name = 0x7ce;
        public static final int appbar_scrolling_view_behavior = 0x7cf;
        public static final int bottom_sheet_behavior = 0x7d0;
        /**
         * The string constant button_apply is 0x7d1, or 2001, while the id constant button_apply
         * is 1525. Using R2.string.button_apply where an id is compared therefore matches nothing,
         * and the reverse fails the same way.
         */
        public static final int button_apply = 0x7d1;
        public static final int button_apply_default = 0x7d2;
        public static final int button_back = 0x7d3;
        public static final int button_ok = 0x7d4;
        public static final int button_original = 0x7d5;
        public static final int button_preview = 0x7d6;
        public static final int button_sure = 0x7d7;
        public static final int button_sure_default = 0x7d8;
        public static final int character_counter_content_description = 0x7d9;
        public static final int character_counter_pattern = 0x7da;
        /**
         * The chuck_ strings run 0x7db to 0x7f5, or 2011 to 2037. chuck_share_as_curl, at 0x7ef,
         * sorts before chuck_share_as_text, at 0x7f0, following the spelled order of "curl" and
         * "text".
         */
        public static final int chuck_body_content_truncated = 0x7db;
        public static final int chuck_body_omitted = 0x7dc;
        public static final int chuck_body_unexpected_eof = 0x7dd;
        public static final int chuck_browse_sql_database = 0x7de;
        public static final int chuck_clear = 0x7df;
        public static final int chuck_duration = 0x7e0;
        public static final int chuck_method = 0x7e1;
        public static final int chuck_name = 0x7e2;
        public static final int chuck_no = 0x7e3;
        public static final int chuck_notification_title = 0x7e4;
        public static final int chuck_overview = 0x7e5;
        public static final int chuck_protocol = 0x7e6;
        public static final int chuck_request = 0x7e7;
        public static final int chuck_request_size = 0x7e8;
        public static final int chuck_request_time = 0x7e9;
        public static final int chuck_response = 0x7ea;
        public static final int chuck_response_size = 0x7eb;
        public static final int chuck_response_time = 0x7ec;
        public static final int chuck_search = 0x7ed;
        public static final int chuck_share = 0x7ee;
        public static final int chuck_share_as_curl = 0x7ef;
        public static final int chuck_share_as_text = 0x7f0;
        public static final int chuck_ssl = 0x7f1;
        public static final int chuck_status = 0x7f2;
        public static final int chuck_total_size = 0x7f3;
        public static final int chuck_url = 0x7f4;
        public static final int chuck_yes = 0x7f5;
        /**
         * The crop__ names use two underscores and must be referenced with both, as in
         * R2.string.crop__done, which is 0x7f7 or 2039. A name with one underscore does not exist
         * in this class and would fail to compile.
         */
        public static final int crop__cancel = 0x7f6;
        public static final int crop__done = 0x7f7;
        public static final int crop__pick_error = 0x7f8;
        public static final int crop__saving = 0x7f9;
        public static final int crop__wait = 0x7fa;
        public static final int empty_text = 0x7fb;
        public static final int error_file_type = 0x7fc;
        public static final int error_gif = 0x7fd;
        public static final int error_no_video_activity = 0x7fe;
        public static final int error_original = 0x7ff;
        /**
         * The string constant error_over_count is 0x800, or 2048, and the plurals class has a
         * constant with the same name at 0x7a3, or 1955. The nested class chosen in the qualifier
         * decides which of the two numbers a caller gets.
         */
        public static final int error_over_count = 0x800;
        /**
         * error_over_count_default, 0x801, is a separate string from error_over_count, 0x800. The
         * two values are adjacent but not interchangeable.
         */
        public static final int error_over_count_default = 0x801;
        public static final int error_over_original_count = 0x802;
        public static final int error_over_original_size = 0x803;
        public static final int error_over_quality = 0x804;
        public static final int error_type_conflict = 0x805;
        public static final int error_under_quality = 0x806;
        public static final int fab_transformation_scrim_behavior = 0x807;
        public static final int fab_transformation_sheet_behavior = 0x808;
        public static final int hide_bottom_view_on_scroll_behavior = 0x809;
        public static final int mtrl_chip_close_icon_content_description = 0x80a;
        public static final int notification_category = 0x80b;
        public static final int password_toggle_content_description = 0x80c;
        public static final int path_password_eye = 0x80d;
        public static final int path_password_eye_mask_strike_through = 0x80e;
        public static final int path_password_eye_mask_visible = 0x80f;
        public static final int path_password_strike_through = 0x810;
        public static final int photo_grid_capture = 0x811;
        public static final int rationale_ask = 0x812;
        public static final int rationale_ask_again = 0x813;
        public static final int search_menu_title = 0x814;
        public static final int status_bar_notification_info_overflow = 0x815;
        public static final int title_settings_dialog = 0x816;
        /**
         * The ucrop_ strings, 0x817 to 0x81e, or 2071 to 2078, end the string class. ucrop_crop at
         * 0x817 and ucrop_menu_crop at 0x81b are distinct, and the menu class has
         * ucrop_menu_activity at 0x7a2.
         */
        public static final int ucrop_crop = 0x817;
        public static final int ucrop_error_input_data_is_absent = 0x818;
        public static final int ucrop_label_edit_photo = 0x819;
        public static final int ucrop_label_original = 0x81a;
        public static final int ucrop_menu_crop = 0x81b;
        public static final int ucrop_mutate_exception_hint = 0x81c;
        public static final int ucrop_rotate = 0x81d;
        public static final int ucrop_scale = 0x81e;
  }

    /**
     * plurals holds a single constant, error_over_count at 0x7a3, or 1955. It sits between menu's
     * last value, 0x7a2, and string's first, 0x7a4.
     */
    public static final class plurals {
        public static final int error_over_count = 0x7a3;
  }

    /**
     * The menu class holds three constants, 0x7a0 to 0x7a2, or 1952 to 1954, directly after
     * layout's last value, 0x79f, or 1951. chuck_main, at 1952, is unrelated to the chuck_ string
     * values that start at 0x7db.
     */
    public static final class menu {
        public static final int chuck_main = 0x7a0;
        public static final int chuck_transaction = 0x7a1;
        public static final int ucrop_menu_activity = 0x7a2;
  }

    /**
     * The layout class runs 0x73c to 0x79f, or 1852 to 1951, one per line, for a hundred
     * constants. Its first value follows integer's last, ucrop_progress_loading_anim_time at 1851.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 0x73c;
        public static final int abc_action_bar_up_container = 0x73d;
        public static final int abc_action_bar_view_list_nav_layout = 0x73e;
        public static final int abc_action_menu_item_layout = 0x73f;
        public static final int abc_action_menu_layout = 0x740;
        public static final int abc_action_mode_bar = 0x741;
        public static final int abc_action_mode_close_item_material = 0x742;
        public static final int abc_activity_chooser_view = 0x743;
        public static final int abc_activity_chooser_view_list_item = 0x744;
        public static final int abc_alert_dialog_button_bar_material = 0x745;
        public static final int abc_alert_dialog_material = 0x746;
        public static final int abc_alert_dialog_title_material = 0x747;
        public static final int abc_cascading_menu_item_layout = 0x748;
        public static final int abc_dialog_title_material = 0x749;
        public static final int abc_expanded_menu_layout = 0x74a;
        public static final int abc_list_menu_item_checkbox = 0x74b;
        public static final int abc_list_menu_item_icon = 0x74c;
        public static final int abc_list_menu_item_layout = 0x74d;
        public static final int abc_list_menu_item_radio = 0x74e;
        public static final int abc_popup_menu_header_item_layout = 0x74f;
        public static final int abc_popup_menu_item_layout = 0x750;
        public static final int abc_screen_content_include = 0x751;
        public static final int abc_screen_simple = 0x752;
        public static final int abc_screen_simple_overlay_action_mode = 0x753;
        public static final int abc_screen_toolbar = 0x754;
        public static final int abc_search_dropdown_item_icons_2line = 0x755;
        public static final int abc_search_view = 0x756;
        public static final int abc_select_dialog_material = 0x757;
        public static final int abc_tooltip = 0x758;
        /**
         * The activity_ layouts, 0x759 to 0x75c, or 1881 to 1884, are distinct from the
         * chuck_activity_ layouts at 0x75e and 0x75f. Choosing the wrong constant hands a caller a
         * different number.
         */
        public static final int activity_base_photo_detail_pager = 0x759;
        public static final int activity_matisse = 0x75a;
        public static final int activity_media_preview = 0x75b;
        public static final int activity_test_api = 0x75c;
        public static final int album_list_item = 0x75d;
        public static final int chuck_activity_main = 0x75e;
        public static final int chuck_activity_transaction = 0x75f;
        public static final int chuck_fragment_transaction_list = 0x760;
        public static final int chuck_fragment_transaction_overview = 0x761;
        public static final int chuck_fragment_transaction_payload = 0x762;
        public static final int chuck_list_item_transaction = 0x763;
        public static final int crop__activity_crop = 0x764;
        public static final int crop__layout_done_cancel = 0x765;
        public static final int custom_dialog = 0x766;
        public static final int design_bottom_navigation_item = 0x767;
        public static final int design_bottom_sheet_dialog = 0x768;
        public static final int design_layout_snackbar = 0x769;
        public static final int design_layout_snackbar_include = 0x76a;
        public static final int design_layout_tab_icon = 0x76b;
        public static final int design_layout_tab_text = 0x76c;
        public static final int design_menu_item_action_area = 0x76d;
        public static final int design_navigation_item = 0x76e;
        public static final int design_navigation_item_header = 0x76f;
        public static final int design_navigation_item_separator = 0x770;
        public static final int design_navigation_item_subheader = 0x771;
        public static final int design_navigation_menu = 0x772;
        public static final int design_navigation_menu_item = 0x773;
        public static final int design_text_input_password_icon = 0x774;
        public static final int fragment_media_selection = 0x775;
        public static final int fragment_preview_item = 0x776;
        /**
         * The layout constant item_layout is 0x777, or 1911. The id class has itemLayout at 1621,
         * and the styleable class has an ItemLayout_ group from 3204. All three carry unrelated
         * numbers.
         */
        public static final int item_layout = 0x777;
        public static final int media_grid_content = 0x778;
        public static final int media_grid_item = 0x779;
        /**
         * The mn_ layouts, 0x77a to 0x77d, or 1914 to 1917, are four separate values, and
         * mn_toast_layout is 0x77d. The color class has its own mn_ run from 0x38e, which never
         * equals these.
         */
        public static final int mn_progress_bar_dialog_layout = 0x77a;
        public static final int mn_progress_dialog_layout = 0x77b;
        public static final int mn_status_dialog_layout = 0x77c;
        public static final int mn_toast_layout = 0x77d;
        public static final int mtrl_layout_snackbar = 0x77e;
        public static final int mtrl_layout_snackbar_include = 0x77f;
        public static final int notification_action = 0x780;
        public static final int notification_action_tombstone = 0x781;
        public static final int notification_media_action = 0x782;
        public static final int notification_media_cancel_action = 0x783;
        public static final int notification_template_big_media = 0x784;
        public static final int notification_template_big_media_custom = 0x785;
        public static final int notification_template_big_media_narrow = 0x786;
        public static final int notification_template_big_media_narrow_custom = 0x787;
        public static final int notification_template_custom_big = 0x788;
        public static final int notification_template_icon_group = 0x789;
        public static final int notification_template_lines_media = 0x78a;
        public static final int notification_template_media = 0x78b;
        public static final int notification_template_media_custom = 0x78c;
        public static final int notification_template_part_chronometer = 0x78d;
        public static final int notification_template_part_time = 0x78e;
        public static final int pager_navigator = 0x78f;
        public static final int pager_navigator_layout_no_scroll = 0x790;
        public static final int photo_capture_item = 0x791;
        public static final int select_dialog_item_material = 0x792;
        public static final int select_dialog_multichoice_material = 0x793;
        public static final int select_dialog_singlechoice_material = 0x794;
        public static final int support_simple_spinner_dropdown_item = 0x795;
        /**
         * The ucrop_ layouts run 0x796 to 0x79c, or 1942 to 1948. ucrop_view, 0x79c, differs from
         * the id constant ucrop, 1812.
         */
        public static final int ucrop_activity_photobox = 0x796;
        public static final int ucrop_aspect_ratio = 0x797;
        public static final int ucrop_controls = 0x798;
        public static final int ucrop_fragment_photobox = 0x799;
        public static final int ucrop_layout_rotate_wheel = 0x79a;
        public static final int ucrop_layout_scale_wheel = 0x79b;
        public static final int ucrop_view = 0x79c;
        public static final int ui_progress_pie_indicator = 0x79d;
        public static final int view_bezier = 0x79e;
        public static final int view_sinaheader = 0x79f;
  }

    /**
     * The id class counts from 1449 to 1835, one per line in declaration order, so each of its 387
     * constants is distinct and any of them can share a switch without a duplicate case label. The
     * value after wrapper_states, 1836, belongs to the integer class.
     */
    public static final class id {
        public static final int accessibility_action_clickable_span = 1449;
        /**
         * The custom action ids follow character order, not numeric order.
         * accessibility_custom_action_10 is 1452 and comes before accessibility_custom_action_2 at
         * 1462, because "1" sorts before "2". Code that computes action N's constant as
         * accessibility_custom_action_0 plus N gets the wrong field: 1450 + 2 is 1452, which is
         * action_10.
         */
        public static final int accessibility_custom_action_0 = 1450;
        public static final int accessibility_custom_action_1 = 1451;
        public static final int accessibility_custom_action_10 = 1452;
        public static final int accessibility_custom_action_11 = 1453;
        public static final int accessibility_custom_action_12 = 1454;
        public static final int accessibility_custom_action_13 = 1455;
        public static final int accessibility_custom_action_14 = 1456;
        public static final int accessibility_custom_action_15 = 1457;
        public static final int accessibility_custom_action_16 = 1458;
        public static final int accessibility_custom_action_17 = 1459;
        public static final int accessibility_custom_action_18 = 1460;
        public static final int accessibility_custom_action_19 = 1461;
        public static final int accessibility_custom_action_2 = 1462;
        public static final int accessibility_custom_action_20 = 1463;
        public static final int accessibility_custom_action_21 = 1464;
        public static final int accessibility_custom_action_22 = 1465;
        public static final int accessibility_custom_action_23 = 1466;
        public static final int accessibility_custom_action_24 = 1467;
        public static final int accessibility_custom_action_25 = 1468;
        public static final int accessibility_custom_action_26 = 1469;
        public static final int accessibility_custom_action_27 = 1470;
        public static final int accessibility_custom_action_28 = 1471;
        public static final int accessibility_custom_action_29 = 1472;
        public static final int accessibility_custom_action_3 = 1473;
        public static final int accessibility_custom_action_30 = 1474;
        public static final int accessibility_custom_action_31 = 1475;
        public static final int accessibility_custom_action_4 = 1476;
        public static final int accessibility_custom_action_5 = 1477;
        public static final int accessibility_custom_action_6 = 1478;
        public static final int accessibility_custom_action_7 = 1479;
        public static final int accessibility_custom_action_8 = 1480;
        public static final int accessibility_custom_action_9 = 1481;
        /**
         * action0 is 1482, one above accessibility_custom_action_9 at 1481. The digit 0 sorts
         * before '_', so action0 sits ahead of action_bar at 1483.
         */
        public static final int action0 = 1482;
        public static final int action_bar = 1483;
        public static final int action_bar_activity_content = 1484;
        public static final int action_bar_container = 1485;
        public static final int action_bar_root = 1486;
        public static final int action_bar_spinner = 1487;
        public static final int action_bar_subtitle = 1488;
        public static final int action_bar_title = 1489;
        public static final int action_container = 1490;
        public static final int action_context_bar = 1491;
        public static final int action_divider = 1492;
        public static final int action_image = 1493;
        public static final int action_menu_divider = 1494;
        public static final int action_menu_presenter = 1495;
        public static final int action_mode_bar = 1496;
        public static final int action_mode_bar_stub = 1497;
        public static final int action_mode_close_button = 1498;
        public static final int action_text = 1499;
        public static final int actions = 1500;
        public static final int activity_chooser_view_content = 1501;
        /**
         * The id add is 1502, directly followed by album_cover at 1503. It is a plain distinct
         * number, usable in a switch beside any other id.
         */
        public static final int add = 1502;
        public static final int album_cover = 1503;
        public static final int album_media_count = 1504;
        public static final int album_name = 1505;
        public static final int alertTitle = 1506;
        public static final int all = 1507;
        public static final int always = 1508;
        public static final int appbar = 1509;
        public static final int async = 1510;
        public static final int auto = 1511;
        public static final int beginning = 1512;
        public static final int blocking = 1513;
        public static final int body = 1514;
        public static final int bottom = 1515;
        public static final int bottomLine = 1516;
        public static final int bottom_toolbar = 1517;
        public static final int browse_sql = 1518;
        /**
         * The btn_ ids run 1519 to 1525: btn_cancel at 1519, btn_done at 1520, and the three
         * btn_select_ ids at 1521 to 1523. A switch such as one with case R2.id.btn_cancel
         * compiles because each field is a constant expression.
         */
        public static final int btn_cancel = 1519;
        public static final int btn_done = 1520;
        public static final int btn_select_photo = 1521;
        public static final int btn_select_test = 1522;
        public static final int btn_select_video = 1523;
        public static final int buttonPanel = 1524;
        public static final int button_apply = 1525;
        public static final int button_back = 1526;
        public static final int button_preview = 1527;
        public static final int cancel_action = 1528;
        /**
         * The ids center, centerCrop and centerInside take 1529 to 1531. center_horizontal, 1532,
         * comes after centerInside because the uppercase 'C' and 'I' sort before '_'.
         */
        public static final int center = 1529;
        public static final int centerCrop = 1530;
        public static final int centerInside = 1531;
        public static final int center_horizontal = 1532;
        public static final int center_vertical = 1533;
        public static final int changing = 1534;
        public static final int check_view = 1535;
        public static final int checkbox = 1536;
        public static final int checked = 1537;
        public static final int chronometer = 1538;
        public static final int circularProgressBar = 1539;
        public static final int clear = 1540;
        public static final int clip_horizontal = 1541;
        public static final int clip_vertical = 1542;
        public static final int code = 1543;
        public static final int collapseActionView = 1544;
        public static final int container = 1545;
        public static final int content = 1546;
        public static final int contentPanel = 1547;
        public static final int controls_shadow = 1548;
        public static final int controls_wrapper = 1549;
        public static final int coordinator = 1550;
        public static final int crop_image = 1551;
        public static final int custom = 1552;
        public static final int customPanel = 1553;
        public static final int decor_content_parent = 1554;
        public static final int default_activity_button = 1555;
        public static final int design_bottom_sheet = 1556;
        public static final int design_menu_item_action_area = 1557;
        public static final int design_menu_item_action_area_stub = 1558;
        public static final int design_menu_item_text = 1559;
        public static final int design_navigation_view = 1560;
        public static final int dialog_button = 1561;
        public static final int dialog_view_bg = 1562;
        public static final int dialog_view_bg_toast = 1563;
        public static final int dialog_window_background = 1564;
        public static final int disableHome = 1565;
        public static final int disposable = 1566;
        public static final int done_cancel_bar = 1567;
        public static final int draweeView = 1568;
        public static final int duration = 1569;
        public static final int edit_query = 1570;
        public static final int empty_view = 1571;
        public static final int empty_view_content = 1572;
        public static final int end = 1573;
        public static final int end_padder = 1574;
        public static final int enterAlways = 1575;
        public static final int enterAlwaysCollapsed = 1576;
        public static final int ex_header = 1577;
        public static final int exitUntilCollapsed = 1578;
        public static final int expand_activities_button = 1579;
        public static final int expanded_menu = 1580;
        public static final int fill = 1581;
        public static final int fill_horizontal = 1582;
        public static final int fill_vertical = 1583;
        public static final int filled = 1584;
        public static final int fitCenter = 1585;
        public static final int fitEnd = 1586;
        public static final int fitStart = 1587;
        public static final int fitXY = 1588;
        public static final int fixed = 1589;
        public static final int forever = 1590;
        public static final int fragment_container_view_tag = 1591;
        public static final int ghost_view = 1592;
        public static final int ghost_view_holder = 1593;
        public static final int gif = 1594;
        public static final int glide_custom_view_target_tag = 1595;
        public static final int gone = 1596;
        public static final int group_divider = 1597;
        public static final int headers = 1598;
        public static final int hint = 1599;
        public static final int home = 1600;
        public static final int homeAsUp = 1601;
        public static final int horizontalProgressBar = 1602;
        public static final int host = 1603;
        public static final int icon = 1604;
        public static final int icon_group = 1605;
        public static final int ifRoom = 1606;
        public static final int image = 1607;
        public static final int imageStatus = 1608;
        public static final int image_view = 1609;
        public static final int image_view_crop = 1610;
        public static final int image_view_logo = 1611;
        public static final int image_view_state_aspect_ratio = 1612;
        public static final int image_view_state_rotate = 1613;
        public static final int image_view_state_scale = 1614;
        public static final int img = 1615;
        /**
         * incompressible is 1616, between img at 1615 and indicator_container at 1617. Like every
         * id here, it is one step from its neighbours.
         */
        public static final int incompressible = 1616;
        public static final int indicator_container = 1617;
        public static final int info = 1618;
        public static final int invisible = 1619;
        public static final int italic = 1620;
        public static final int itemLayout = 1621;
        public static final int item_touch_helper_previous_elevation = 1622;
        /**
         * The ivArrow id, 1623, and iv_arrow, 1626, differ only in spelling, yet they are
         * different constants three apart. The same holds for tvShow, 1809, against tv_show, 1811.
         */
        public static final int ivArrow = 1623;
        public static final int ivLeftIcon = 1624;
        public static final int ivLeftShow = 1625;
        public static final int iv_arrow = 1626;
        public static final int iv_avatar = 1627;
        public static final int iv_loading = 1628;
        public static final int labeled = 1629;
        public static final int largeLabel = 1630;
        public static final int layout_aspect_ratio = 1631;
        public static final int layout_main = 1632;
        public static final int layout_rotate_wheel = 1633;
        public static final int layout_scale_wheel = 1634;
        public static final int left = 1635;
        public static final int line1 = 1636;
        public static final int line3 = 1637;
        public static final int list = 1638;
        public static final int listMode = 1639;
        public static final int list_item = 1640;
        public static final int main_content = 1641;
        public static final int masked = 1642;
        public static final int media_actions = 1643;
        public static final int media_thumbnail = 1644;
        public static final int menu_crop = 1645;
        public static final int menu_loader = 1646;
        public static final int message = 1647;
        public static final int meta = 1648;
        public static final int method = 1649;
        public static final int middle = 1650;
        public static final int mini = 1651;
        public static final int mini_content_protection = 1652;
        public static final int mtrl_child_content_container = 1653;
        public static final int mtrl_internal_children_alpha_tag = 1654;
        public static final int multiply = 1655;
        public static final int navigation_header_container = 1656;
        public static final int never = 1657;
        public static final int none = 1658;
        public static final int normal = 1659;
        public static final int notification_background = 1660;
        public static final int notification_main_column = 1661;
        public static final int notification_main_column_container = 1662;
        public static final int number = 1663;
        public static final int off = 1664;
        public static final int on = 1665;
        public static final int original = 1666;
        public static final int originalLayout = 1667;
        public static final int outline = 1668;
        public static final int packed = 1669;
        public static final int pager = 1670;
        public static final int parallax = 1671;
        public static final int parent = 1672;
        public static final int parentPanel = 1673;
        public static final int parent_matrix = 1674;
        public static final int path = 1675;
        public static final int percent = 1676;
        public static final int pin = 1677;
        public static final int point = 1678;
        public static final int progress_circular = 1679;
        public static final int progress_horizontal = 1680;
        public static final int progress_wheel = 1681;
        public static final int protocol = 1682;
        public static final int radial = 1683;
        public static final int radio = 1684;
        public static final int recyclerview = 1685;
        public static final int request_size = 1686;
        public static final int request_time = 1687;
        public static final int response = 1688;
        public static final int response_size = 1689;
        public static final int response_time = 1690;
        public static final int right = 1691;
        public static final int right_icon = 1692;
        public static final int right_side = 1693;
        public static final int ripple = 1694;
        public static final int root = 1695;
        public static final int rotate_scroll_wheel = 1696;
        public static final int round1 = 1697;
        public static final int round2 = 1698;
        public static final int save_image_matrix = 1699;
        public static final int save_non_transition_alpha = 1700;
        public static final int save_overlay_view = 1701;
        public static final int save_scale_type = 1702;
        public static final int scalePhotoView = 1703;
        public static final int scale_scroll_wheel = 1704;
        public static final int screen = 1705;
        public static final int scroll = 1706;
        public static final int scrollIndicatorDown = 1707;
        public static final int scrollIndicatorUp = 1708;
        public static final int scrollView = 1709;
        public static final int scroll_view = 1710;
        public static final int scrollable = 1711;
        public static final int search = 1712;
        public static final int search_badge = 1713;
        public static final int search_bar = 1714;
        public static final int search_button = 1715;
        public static final int search_close_btn = 1716;
        public static final int search_edit_frame = 1717;
        public static final int search_go_btn = 1718;
        public static final int search_mag_icon = 1719;
        public static final int search_plate = 1720;
        public static final int search_src_text = 1721;
        public static final int search_voice_btn = 1722;
        public static final int select_dialog_listview = 1723;
        public static final int selected = 1724;
        public static final int selected_album = 1725;
        public static final int share_curl = 1726;
        public static final int share_text = 1727;
        public static final int shortcut = 1728;
        public static final int showCustom = 1729;
        public static final int showHome = 1730;
        public static final int showTitle = 1731;
        public static final int size = 1732;
        public static final int smallLabel = 1733;
        public static final int snackbar_action = 1734;
        public static final int snackbar_text = 1735;
        public static final int snap = 1736;
        public static final int spacer = 1737;
        public static final int split_action_bar = 1738;
        public static final int spread = 1739;
        public static final int spread_inside = 1740;
        public static final int src_atop = 1741;
        public static final int src_in = 1742;
        public static final int src_over = 1743;
        public static final int ssl = 1744;
        public static final int start = 1745;
        public static final int state_aspect_ratio = 1746;
        public static final int state_rotate = 1747;
        public static final int state_scale = 1748;
        public static final int status = 1749;
        public static final int status_bar_latest_event_content = 1750;
        public static final int stretch = 1751;
        public static final int submenuarrow = 1752;
        public static final int submit_area = 1753;
        /**
         * The id tabMode is 1754, while attr tabMode is 644. Code that references a bare tabMode
         * through a static import of either class gets whichever class was imported.
         */
        public static final int tabMode = 1754;
        public static final int tabs = 1755;
        public static final int tag_accessibility_actions = 1756;
        public static final int tag_accessibility_clickable_spans = 1757;
        public static final int tag_accessibility_heading = 1758;
        public static final int tag_accessibility_pane_title = 1759;
        /**
         * The tag_ ids also follow spelling, not the sense of the words: tag_first at 1761,
         * tag_four at 1762, tag_second at 1768, tag_three at 1769. Code that needs tags in a set
         * sequence must name each constant, not step through the numbers.
         */
        public static final int tag_data = 1760;
        public static final int tag_first = 1761;
        public static final int tag_four = 1762;
        public static final int tag_id = 1763;
        public static final int tag_img_index = 1764;
        public static final int tag_index = 1765;
        public static final int tag_object = 1766;
        public static final int tag_screen_reader_focusable = 1767;
        public static final int tag_second = 1768;
        public static final int tag_three = 1769;
        public static final int tag_transition_group = 1770;
        public static final int tag_type = 1771;
        public static final int tag_unhandled_key_event_manager = 1772;
        public static final int tag_unhandled_key_listeners = 1773;
        public static final int tag_url = 1774;
        public static final int text = 1775;
        public static final int text2 = 1776;
        public static final int textSpacerNoButtons = 1777;
        public static final int textSpacerNoTitle = 1778;
        public static final int text_info = 1779;
        public static final int text_input_password_toggle = 1780;
        public static final int text_view_crop = 1781;
        public static final int text_view_rotate = 1782;
        public static final int text_view_scale = 1783;
        public static final int textinput_counter = 1784;
        public static final int textinput_error = 1785;
        public static final int textinput_helper_text = 1786;
        public static final int time = 1787;
        /**
         * The id title is 1788. attr title is 698, styleable Toolbar_title is 3605, and
         * CollapsingToolbarLayout_title is 2968.
         */
        public static final int title = 1788;
        public static final int titleDividerNoCustom = 1789;
        public static final int title_container = 1790;
        public static final int title_template = 1791;
        public static final int toastBackgroundView = 1792;
        /**
         * The id toolbar, 1793, and toolbar_title, 1794, are adjacent. attr toolbar is 709,
         * unrelated to either.
         */
        public static final int toolbar = 1793;
        public static final int toolbar_title = 1794;
        public static final int top = 1795;
        public static final int topLine = 1796;
        public static final int topPanel = 1797;
        public static final int top_toolbar = 1798;
        public static final int total_size = 1799;
        public static final int touch_outside = 1800;
        public static final int transition_current_scene = 1801;
        public static final int transition_layout_save = 1802;
        public static final int transition_position = 1803;
        public static final int transition_scene_layoutid_cache = 1804;
        public static final int transition_transform = 1805;
        public static final int tv = 1806;
        public static final int tvLeftText = 1807;
        public static final int tvRightText = 1808;
        public static final int tvShow = 1809;
        public static final int tvShowToast = 1810;
        public static final int tv_show = 1811;
        /**
         * ucrop, ucrop_frame and ucrop_photobox take 1812 to 1814 here. The layout class has
         * ucrop_ constants at 0x796 onward, so each name must be read from the right nested class.
         */
        public static final int ucrop = 1812;
        public static final int ucrop_frame = 1813;
        public static final int ucrop_photobox = 1814;
        public static final int unchecked = 1815;
        public static final int uniform = 1816;
        public static final int unlabeled = 1817;
        public static final int up = 1818;
        public static final int url = 1819;
        public static final int useLogo = 1820;
        public static final int video_duration = 1821;
        public static final int video_play_button = 1822;
        public static final int view_offset_helper = 1823;
        public static final int view_overlay = 1824;
        public static final int viewpager = 1825;
        public static final int viewpager_inner = 1826;
        public static final int visible = 1827;
        public static final int visible_removing_fragment_view_tag = 1828;
        public static final int withText = 1829;
        public static final int wrap = 1830;
        public static final int wrap_content = 1831;
        public static final int wrapper_controls = 1832;
        public static final int wrapper_reset_rotate = 1833;
        public static final int wrapper_rotate_by_angle = 1834;
        /**
         * wrapper_states, 1835, is the highest id and the last line of the class. Adding an id
         * with a new literal must avoid 1836, which integer already uses, wherever the two may
         * meet in one switch.
         */
        public static final int wrapper_states = 1835;
  }

    /**
     * The integer class runs 1836 to 1851, sixteen constants one per line.
     * abc_config_activityDefaultDur is 1836, exactly one above id's wrapper_states.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 1836;
        public static final int abc_config_activityShortDur = 1837;
        public static final int app_bar_elevation_anim_duration = 1838;
        public static final int bottom_sheet_slide_duration = 1839;
        /**
         * cancel_button_image_alpha is 1840. Like its neighbours in this class, it is a constant
         * identifier, not the number its name describes.
         */
        public static final int cancel_button_image_alpha = 1840;
        public static final int config_tooltipAnimTime = 1841;
        public static final int design_snackbar_text_max_lines = 1842;
        public static final int design_tab_indicator_anim_duration_ms = 1843;
        public static final int hide_password_duration = 1844;
        public static final int mtrl_btn_anim_delay_ms = 1845;
        public static final int mtrl_btn_anim_duration_ms = 1846;
        public static final int mtrl_chip_anim_duration = 1847;
        public static final int mtrl_tab_indicator_anim_duration_ms = 1848;
        public static final int show_password_duration = 1849;
        public static final int status_bar_notification_info_maxnum = 1850;
        public static final int ucrop_progress_loading_anim_time = 1851;
  }

    /**
     * The dimen class is declared in two runs whose values interleave. This first run climbs from
     * 1166 to 1273, while the second, starting at abc_action_bar_content_inset_material, covers
     * 1029 to 1175. The smallest dimen is therefore declared far down the class, and
     * ucrop_width_middle_wheel_progress_line at 1273 is the largest.
     */
    public static final class dimen {
        public static  final int fastscroll_default_thickness = 1166;
        public static  final int fastscroll_margin = 1167;
        public static  final int fastscroll_minimum_range = 1168;
        /**
         * The item_touch_helper_ dimens take 1176 to 1178, directly followed by media_grid_size at
         * 1179. Values 1169 to 1175 belong to the highlight_ and hint_ entries declared at the end
         * of the class.
         */
        public static  final int item_touch_helper_max_drag_scroll_per_frame = 1176;
        public static  final int item_touch_helper_swipe_escape_max_velocity = 1177;
        public static  final int item_touch_helper_swipe_escape_velocity = 1178;
        public static  final int media_grid_size = 1179;
        public static  final int media_grid_spacing = 1180;
        /**
         * The mtrl_ dimens run 1181 to 1228. mtrl_btn_z, 1207, comes after mtrl_btn_text_size,
         * 1206, because 'z' follows "text" in the spelled order.
         */
        public static  final int mtrl_bottomappbar_fabOffsetEndMode = 1181;
        public static  final int mtrl_bottomappbar_fab_cradle_margin = 1182;
        public static  final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 1183;
        public static  final int mtrl_bottomappbar_fab_cradle_vertical_offset = 1184;
        public static  final int mtrl_bottomappbar_height = 1185;
        public static  final int mtrl_btn_corner_radius = 1186;
        public static  final int mtrl_btn_dialog_btn_min_width = 1187;
        public static  final int mtrl_btn_disabled_elevation = 1188;
        public static  final int mtrl_btn_disabled_z = 1189;
        public static  final int mtrl_btn_elevation = 1190;
        public static  final int mtrl_btn_focused_z = 1191;
        public static  final int mtrl_btn_hovered_z = 1192;
        public static  final int mtrl_btn_icon_btn_padding_left = 1193;
        public static  final int mtrl_btn_icon_padding = 1194;
        public static  final int mtrl_btn_inset = 1195;
        public static  final int mtrl_btn_letter_spacing = 1196;
        public static  final int mtrl_btn_padding_bottom = 1197;
        public static  final int mtrl_btn_padding_left = 1198;
        public static  final int mtrl_btn_padding_right = 1199;
        public static  final int mtrl_btn_padding_top = 1200;
        public static  final int mtrl_btn_pressed_z = 1201;
        public static  final int mtrl_btn_stroke_size = 1202;
        public static  final int mtrl_btn_text_btn_icon_padding = 1203;
        public static  final int mtrl_btn_text_btn_padding_left = 1204;
        public static  final int mtrl_btn_text_btn_padding_right = 1205;
        public static  final int mtrl_btn_text_size = 1206;
        public static  final int mtrl_btn_z = 1207;
        public static  final int mtrl_card_elevation = 1208;
        public static  final int mtrl_card_spacing = 1209;
        public static  final int mtrl_chip_pressed_translation_z = 1210;
        public static  final int mtrl_chip_text_size = 1211;
        public static  final int mtrl_fab_elevation = 1212;
        public static  final int mtrl_fab_translation_z_hovered_focused = 1213;
        public static  final int mtrl_fab_translation_z_pressed = 1214;
        public static  final int mtrl_navigation_elevation = 1215;
        public static  final int mtrl_navigation_item_horizontal_padding = 1216;
        public static  final int mtrl_navigation_item_icon_padding = 1217;
        public static  final int mtrl_snackbar_background_corner_radius = 1218;
        public static  final int mtrl_snackbar_margin = 1219;
        public static  final int mtrl_textinput_box_bottom_offset = 1220;
        public static  final int mtrl_textinput_box_corner_radius_medium = 1221;
        public static  final int mtrl_textinput_box_corner_radius_small = 1222;
        public static  final int mtrl_textinput_box_label_cutout_padding = 1223;
        public static  final int mtrl_textinput_box_padding_end = 1224;
        public static  final int mtrl_textinput_box_stroke_width_default = 1225;
        public static  final int mtrl_textinput_box_stroke_width_focused = 1226;
        public static  final int mtrl_textinput_outline_box_expanded_padding = 1227;
        public static  final int mtrl_toolbar_default_height = 1228;
        /**
         * The notification_ dimens take 1229 to 1243, and the tooltip_ ones follow from 1244 to
         * 1251.
         */
        public static  final int notification_action_icon_size = 1229;
        public static  final int notification_action_text_size = 1230;
        public static  final int notification_big_circle_margin = 1231;
        public static  final int notification_content_margin_start = 1232;
        public static  final int notification_large_icon_height = 1233;
        public static  final int notification_large_icon_width = 1234;
        public static  final int notification_main_column_padding_top = 1235;
        public static  final int notification_media_narrow_margin = 1236;
        public static  final int notification_right_icon_size = 1237;
        public static  final int notification_right_side_padding_top = 1238;
        public static  final int notification_small_icon_background_padding = 1239;
        public static  final int notification_small_icon_size_as_large = 1240;
        public static  final int notification_subtext_size = 1241;
        public static  final int notification_top_pad = 1242;
        public static  final int notification_top_pad_large_text = 1243;
        public static  final int tooltip_corner_radius = 1244;
        public static  final int tooltip_horizontal_padding = 1245;
        public static  final int tooltip_margin = 1246;
        public static  final int tooltip_precise_anchor_extra_offset = 1247;
        public static  final int tooltip_precise_anchor_threshold = 1248;
        public static  final int tooltip_vertical_padding = 1249;
        public static  final int tooltip_y_offset_non_touch = 1250;
        public static  final int tooltip_y_offset_touch = 1251;
        /**
         * The ucrop_ dimens, 1252 to 1273, end this first run. The ucrop_default_crop_ entries
         * come first because "default" sorts before "height", "margin", "padding" and the other
         * ucrop_ words.
         */
        public static  final int ucrop_default_crop_frame_stoke_width = 1252;
        public static  final int ucrop_default_crop_grid_stoke_width = 1253;
        public static  final int ucrop_default_crop_logo_size = 1254;
        public static  final int ucrop_default_crop_rect_corner_touch_area_line_length = 1255;
        public static  final int ucrop_default_crop_rect_corner_touch_threshold = 1256;
        public static  final int ucrop_default_crop_rect_min_size = 1257;
        public static  final int ucrop_height_crop_aspect_ratio_text = 1258;
        public static  final int ucrop_height_divider_shadow = 1259;
        public static  final int ucrop_height_horizontal_wheel_progress_line = 1260;
        public static  final int ucrop_height_wrapper_controls = 1261;
        public static  final int ucrop_height_wrapper_states = 1262;
        public static  final int ucrop_margin_horizontal_wheel_progress_line = 1263;
        public static  final int ucrop_margin_top_controls_text = 1264;
        public static  final int ucrop_margin_top_widget_text = 1265;
        public static  final int ucrop_padding_crop_frame = 1266;
        public static  final int ucrop_progress_size = 1267;
        public static  final int ucrop_size_dot_scale_text_view = 1268;
        public static  final int ucrop_size_wrapper_rotate_button = 1269;
        public static  final int ucrop_text_size_controls_text = 1270;
        public static  final int ucrop_text_size_widget_text = 1271;
        public static  final int ucrop_width_horizontal_wheel_progress_line = 1272;
        public static  final int ucrop_width_middle_wheel_progress_line = 1273;
        /**
         * The second run starts at 1029, one above color's last value, zhihu_primary_dark at
         * 0x404, or 1028. It climbs through abc_, album_, cardview_, compat_, crop__ and design_
         * entries up to disabled_alpha_material_light at 1165.
         */
        public static  final int abc_action_bar_content_inset_material = 1029;
        public static  final int abc_action_bar_content_inset_with_nav = 1030;
        public static  final int abc_action_bar_default_height_material = 1031;
        public static  final int abc_action_bar_default_padding_end_material = 1032;
        public static  final int abc_action_bar_default_padding_start_material = 1033;
        public static  final int abc_action_bar_elevation_material = 1034;
        public static  final int abc_action_bar_icon_vertical_padding_material = 1035;
        public static  final int abc_action_bar_overflow_padding_end_material = 1036;
        public static  final int abc_action_bar_overflow_padding_start_material = 1037;
        public static  final int abc_action_bar_progress_bar_size = 1038;
        public static  final int abc_action_bar_stacked_max_height = 1039;
        public static  final int abc_action_bar_stacked_tab_max_width = 1040;
        public static  final int abc_action_bar_subtitle_bottom_margin_material = 1041;
        public static  final int abc_action_bar_subtitle_top_margin_material = 1042;
        public static  final int abc_action_button_min_height_material = 1043;
        public static  final int abc_action_button_min_width_material = 1044;
        public static  final int abc_action_button_min_width_overflow_material = 1045;
        public static  final int abc_alert_dialog_button_bar_height = 1046;
        public static  final int abc_alert_dialog_button_dimen = 1047;
        public static  final int abc_button_inset_horizontal_material = 1048;
        public static  final int abc_button_inset_vertical_material = 1049;
        public static  final int abc_button_padding_horizontal_material = 1050;
        public static  final int abc_button_padding_vertical_material = 1051;
        public static  final int abc_cascading_menus_min_smallest_width = 1052;
        public static  final int abc_config_prefDialogWidth = 1053;
        public static  final int abc_control_corner_material = 1054;
        public static  final int abc_control_inset_material = 1055;
        public static  final int abc_control_padding_material = 1056;
        public static  final int abc_dialog_corner_radius_material = 1057;
        public static  final int abc_dialog_fixed_height_major = 1058;
        public static  final int abc_dialog_fixed_height_minor = 1059;
        public static  final int abc_dialog_fixed_width_major = 1060;
        public static  final int abc_dialog_fixed_width_minor = 1061;
        public static  final int abc_dialog_list_padding_bottom_no_buttons = 1062;
        public static  final int abc_dialog_list_padding_top_no_title = 1063;
        public static  final int abc_dialog_min_width_major = 1064;
        public static  final int abc_dialog_min_width_minor = 1065;
        public static  final int abc_dialog_padding_material = 1066;
        public static  final int abc_dialog_padding_top_material = 1067;
        public static  final int abc_dialog_title_divider_material = 1068;
        public static  final int abc_disabled_alpha_material_dark = 1069;
        public static  final int abc_disabled_alpha_material_light = 1070;
        public static  final int abc_dropdownitem_icon_width = 1071;
        public static  final int abc_dropdownitem_text_padding_left = 1072;
        public static  final int abc_dropdownitem_text_padding_right = 1073;
        public static  final int abc_edit_text_inset_bottom_material = 1074;
        public static  final int abc_edit_text_inset_horizontal_material = 1075;
        public static  final int abc_edit_text_inset_top_material = 1076;
        public static  final int abc_floating_window_z = 1077;
        public static  final int abc_list_item_height_large_material = 1078;
        public static  final int abc_list_item_height_material = 1079;
        public static  final int abc_list_item_height_small_material = 1080;
        public static  final int abc_list_item_padding_horizontal_material = 1081;
        public static  final int abc_panel_menu_list_width = 1082;
        public static  final int abc_progress_bar_height_material = 1083;
        public static  final int abc_search_view_preferred_height = 1084;
        public static  final int abc_search_view_preferred_width = 1085;
        public static  final int abc_seekbar_track_background_height_material = 1086;
        public static  final int abc_seekbar_track_progress_height_material = 1087;
        public static  final int abc_select_dialog_padding_start_material = 1088;
        public static  final int abc_switch_padding = 1089;
        public static  final int abc_text_size_body_1_material = 1090;
        public static  final int abc_text_size_body_2_material = 1091;
        public static  final int abc_text_size_button_material = 1092;
        public static  final int abc_text_size_caption_material = 1093;
        public static  final int abc_text_size_display_1_material = 1094;
        public static  final int abc_text_size_display_2_material = 1095;
        public static  final int abc_text_size_display_3_material = 1096;
        public static  final int abc_text_size_display_4_material = 1097;
        public static  final int abc_text_size_headline_material = 1098;
        public static  final int abc_text_size_large_material = 1099;
        public static  final int abc_text_size_medium_material = 1100;
        public static  final int abc_text_size_menu_header_material = 1101;
        public static  final int abc_text_size_menu_material = 1102;
        public static  final int abc_text_size_small_material = 1103;
        public static  final int abc_text_size_subhead_material = 1104;
        public static  final int abc_text_size_subtitle_material_toolbar = 1105;
        public static  final int abc_text_size_title_material = 1106;
        public static  final int abc_text_size_title_material_toolbar = 1107;
        public static  final int album_item_height = 1108;
        public static  final int cardview_compat_inset_shadow = 1109;
        public static  final int cardview_default_elevation = 1110;
        public static  final int cardview_default_radius = 1111;
        public static  final int compat_button_inset_horizontal_material = 1112;
        public static  final int compat_button_inset_vertical_material = 1113;
        public static  final int compat_button_padding_horizontal_material = 1114;
        public static  final int compat_button_padding_vertical_material = 1115;
        public static  final int compat_control_corner_material = 1116;
        public static  final int compat_notification_large_icon_max_height = 1117;
        public static  final int compat_notification_large_icon_max_width = 1118;
        /**
         * crop__bar_height, 1119, uses two underscores like the crop__ strings. It must be written
         * exactly that way to resolve.
         */
        public static  final int crop__bar_height = 1119;
        public static  final int design_appbar_elevation = 1120;
        public static  final int design_bottom_navigation_active_item_max_width = 1121;
        public static  final int design_bottom_navigation_active_item_min_width = 1122;
        public static  final int design_bottom_navigation_active_text_size = 1123;
        public static  final int design_bottom_navigation_elevation = 1124;
        public static  final int design_bottom_navigation_height = 1125;
        public static  final int design_bottom_navigation_icon_size = 1126;
        public static  final int design_bottom_navigation_item_max_width = 1127;
        public static  final int design_bottom_navigation_item_min_width = 1128;
        public static  final int design_bottom_navigation_margin = 1129;
        public static  final int design_bottom_navigation_shadow_height = 1130;
        public static  final int design_bottom_navigation_text_size = 1131;
        public static  final int design_bottom_sheet_modal_elevation = 1132;
        public static  final int design_bottom_sheet_peek_height_min = 1133;
        public static  final int design_fab_border_width = 1134;
        public static  final int design_fab_elevation = 1135;
        public static  final int design_fab_image_size = 1136;
        public static  final int design_fab_size_mini = 1137;
        public static  final int design_fab_size_normal = 1138;
        public static  final int design_fab_translation_z_hovered_focused = 1139;
        public static  final int design_fab_translation_z_pressed = 1140;
        public static  final int design_navigation_elevation = 1141;
        public static  final int design_navigation_icon_padding = 1142;
        public static  final int design_navigation_icon_size = 1143;
        public static  final int design_navigation_item_horizontal_padding = 1144;
        public static  final int design_navigation_item_icon_padding = 1145;
        public static  final int design_navigation_max_width = 1146;
        public static  final int design_navigation_padding_bottom = 1147;
        public static  final int design_navigation_separator_vertical_padding = 1148;
        public static  final int design_snackbar_action_inline_max_width = 1149;
        public static  final int design_snackbar_background_corner_radius = 1150;
        public static  final int design_snackbar_elevation = 1151;
        public static  final int design_snackbar_extra_spacing_horizontal = 1152;
        public static  final int design_snackbar_max_width = 1153;
        public static  final int design_snackbar_min_width = 1154;
        public static  final int design_snackbar_padding_horizontal = 1155;
        public static  final int design_snackbar_padding_vertical = 1156;
        public static  final int design_snackbar_padding_vertical_2lines = 1157;
        public static  final int design_snackbar_text_size = 1158;
        public static  final int design_tab_max_width = 1159;
        public static  final int design_tab_scrollable_min_width = 1160;
        public static  final int design_tab_text_size = 1161;
        public static  final int design_tab_text_size_2line = 1162;
        public static  final int design_textinput_caption_translate_y = 1163;
        /**
         * The disabled_alpha_ dimens, 1164 and 1165, differ from the abc_disabled_alpha_ ones at
         * 1069 and 1070. Four similarly named constants carry four numbers.
         */
        public static  final int disabled_alpha_material_dark = 1164;
        public static  final int disabled_alpha_material_light = 1165;
        /**
         * The highlight_ and hint_ dimens take 1169 to 1175. This fills the run between the
         * fastscroll_ entries at 1166 to 1168 and item_touch_helper_max_drag_scroll_per_frame at
         * 1176, even though those entries are declared at the top of the class.
         */
        public static  final int highlight_alpha_material_colored = 1169;
        public static  final int highlight_alpha_material_dark = 1170;
        public static  final int highlight_alpha_material_light = 1171;
        public static  final int hint_alpha_material_dark = 1172;
        public static  final int hint_alpha_material_light = 1173;
        public static  final int hint_pressed_alpha_material_dark = 1174;
        public static  final int hint_pressed_alpha_material_light = 1175;
  }
    /**
     * The color class runs 0x306 to 0x404, or 774 to 1028, one per line. These values are
     * identifiers in the running count, not ARGB colour values, so passing R2.color.red, 0x3c0 or
     * 960, where a colour integer is wanted would yield that small number, not a colour.
     */
    public final static class color {
        /**
         * Blue, Green, Orange and Yellow come first, at 774 to 777, because uppercase letters sort
         * before lowercase: 'Y' is 89 and 'a' is 97. Lowercase red, by contrast, sits deep in the
         * list at 0x3c0, or 960.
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
        /**
         * btn_blue, 0x32f or 815, is unrelated to Blue at 0x306, or 774. Case and prefix both
         * matter when choosing the constant.
         */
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
        public static final int colorAccent=0x00000340;
        public static final int colorPrimary=0x00000341;
        public static final int colorPrimaryDark=0x00000342;
        /**
         * color_eee and color_f7f7f7 are 0x343 and 0x344, or 835 and 836, consecutive identifiers
         * like every other line here. Their names say nothing about their numeric values.
         */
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
        /**
         * The dracula_ colors run 0x360 to 0x376, or 864 to 886. The zhihu_ set further down
         * mirrors most of these names at other values, so each set must be referenced by its own
         * prefix.
         */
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
        /**
         * The mn_ colors take 0x38e to 0x396, or 910 to 918, which differ from the mn_ layouts at
         * 0x77a to 0x77d.
         */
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
        /**
         * The qmui_config_color_separator colors are 0x3be and 0x3bf, or 958 and 959. red, at
         * 0x3c0, follows them directly.
         */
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
        /**
         * The ucrop_color_ run spans 0x3d3 to 0x3ea, or 979 to 1002.
         * ucrop_scale_text_view_selector follows at 0x3eb, because "scale" sorts after "color".
         */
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
        /**
         * withe is 0x3ec, or 1004, and must be referenced with that exact spelling. A field named
         * white does not exist in this class.
         */
        public static final int withe=0x000003ec;
        /**
         * The zhihu_ colors run 0x3ed to 0x404, or 1005 to 1028, and close the class.
         * zhihu_check_original_radio_disable, 0x3fa, has no dracula_ twin, so the two sets are not
         * offset by a fixed amount: album_dropdown_count_text differs by 141 and primary_dark by
         * 142.
         */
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
        public static final int zhihu_primary_dark=0x00000404;
  }

    /**
     * The bool class holds six constants, 0x300 to 0x305, or 768 to 773. This sits between attr's
     * last value, zoomEnabled at 767, and color's first, Blue at 774.
     */
    public final static class bool {
        public static final int abc_action_bar_embed_tabs=0x00000300;
        public static final int abc_allow_stacked_button_bar=0x00000301;
        public static final int abc_config_actionMenuItemAllCaps=0x00000302;
        public static final int abc_config_closeDialogWhenTouchOutside=0x00000303;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x00000304;
        public static final int mtrl_btn_textappearance_all_caps=0x00000305;
  }

    /**
     * The attr class is declared in two runs in different notations. The hex run goes from 0x2f to
     * 0xbf, or 47 to 191, and the decimal run from 642 to 767. actionBarDivider, at 47, is one
     * above anim's last value, 46, continuing the running count.
     */
    public final static class attr {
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
        /**
         * attr alpha is 0x5c, or 92. The styleable entries with an alpha suffix,
         * ColorStateListItem_alpha at 2973 and ConstraintSet_android_alpha at 3042, are different
         * numbers.
         */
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
        /**
         * attr background is 0x68, or 104, with backgroundSplit and backgroundStacked at 105 and
         * 106 and backgroundTint at 107.
         */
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
        /**
         * The civ_ attrs take 0xb6 to 0xba, or 182 to 186. Their styleable counterparts run 2950
         * to 2954, an offset of 2768 in this group alone.
         */
        public static final int civ_border_color=0x000000b6;
        public static final int civ_border_overlay=0x000000b7;
        public static final int civ_border_width=0x000000b8;
        public static final int civ_circle_background_color=0x000000b9;
        public static final int civ_fill_color=0x000000ba;
        public static final int closeIcon=0x000000bb;
        public static final int closeIconEnabled=0x000000bc;
        public static final int closeIconEndPadding=0x000000bd;
        public static final int closeIconSize=0x000000be;
        public static final int closeIconStartPadding=0x000000bf;



    /**
     * This decimal run still belongs to attr even though its indentation matches the class level:
     * attr's closing brace comes only after zoomEnabled. The run is referenced as
     * R2.attr.tabMaxWidth, which is 642, not as a field of R2 itself.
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

    /**
     * attr textAllCaps is 658. The styleable constant TextAppearance_textAllCaps is 3551, so the
     * two are never equal.
     */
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

    /**
     * textColorError, 681, has a styleable twin, DesignTheme_textColorError, at 3137. The offset
     * between them is 2456, which matches no other group's offset.
     */
    public static final int textColorAlertDialogListItem = 680;

    public static final int textColorError = 681;

    public static final int textColorSearchUrl = 682;

    public static final int textEndPadding = 683;

    public static final int textInputStyle = 684;

    public static final int textLocale = 685;

    public static final int textStartPadding = 686;

    /**
     * attr theme is 687. The styleable View_theme and View_android_theme are 3636 and 3633.
     */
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

    /**
     * attr title is 698, unrelated to id title at 1788.
     */
    public static final int title = 698;

    public static final int titleEnabled = 699;

    public static final int titleMargin = 700;

    public static final int titleMarginBottom = 701;

    public static final int titleMarginEnd = 702;

    public static final int titleMarginStart = 703;

    public static final int titleMarginTop = 704;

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
     * The tr_ attrs run 716 to 733 in the same order as the TwinklingRefreshLayout_tr_ styleable
     * entries. Adding 2898 to any of them gives its styleable twin; tr_floatRefresh, for example,
     * is 723 here and 3621 there.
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

    /**
     * The ucrop_ attrs run 738 to 753. Each plus 2905 gives the ucrop_ styleable twin;
     * ucrop_grid_color, for example, is 747 here and 3652 there. The offset differs from the tr_
     * group's 2898, so it must not be reused across groups.
     */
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
     * zoomEnabled, 767, is the highest attr. The next value in the count, 768, is bool's
     * abc_action_bar_embed_tabs.
     */
    public static final int zoomEnabled = 767;
  }
  /**
   * The anim class holds the lowest values in the file, 1 to 46, with blank lines between fields
   * and one step per field. Its last value, 46, sits one below attr's first, actionBarDivider at
   * 47.
   */
  public static final class anim {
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

    /**
     * The btn_checkbox_ anims take 13 to 18, and the btn_radio_ ones take 19 to 24. Checkbox names
     * sort before radio names, which sets their numbers.
     */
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

    /**
     * The fragment_ anims run 31 to 37. fragment_fast_out_extra_slow_in, 35, sits between
     * fragment_fade_exit, 34, and fragment_open_enter, 36, in spelled order.
     */
    public static final int fragment_close_enter = 31;

    public static final int fragment_close_exit = 32;

    public static final int fragment_fade_enter = 33;

    public static final int fragment_fade_exit = 34;

    public static final int fragment_fast_out_extra_slow_in = 35;

    public static final int fragment_open_enter = 36;

    public static final int fragment_open_exit = 37;

    /**
     * image_pager_enter_animation and image_pager_exit_animation are 38 and 39. in_lefttoright,
     * 40, and out_righttoleft, 41, follow them.
     */
    public static final int image_pager_enter_animation = 38;

    public static final int image_pager_exit_animation = 39;

    public static final int in_lefttoright = 40;

    public static final int out_righttoleft = 41;

    public static final int send_post_slide_in_from_bottom = 42;

    public static final int slide_in_from_bottom = 43;

    public static final int slide_out_to_bottom = 44;

    /**
     * The two ucrop_loader_ anims, 45 and 46, end the class. Their names sort last here because
     * "ucrop" follows "slide".
     */
    public static final int ucrop_loader_circle_path = 45;

    public static final int ucrop_loader_circle_scale = 46;
  }
}
