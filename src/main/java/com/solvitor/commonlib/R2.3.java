package com.solvitor.commonlib;

// Resource identifier constants, grouped by resource type.
public final class R2 {

    /**
     * Entries are sorted by name, and each value is one more than the one before. The run goes
     * from 0x9d5 to 0xa4e, which gives 0xa4e - 0x9d5 + 1 = 122 ids, one per line below. A name
     * inserted in sorted order needs every value after it moved up by one, so that the run stays
     * gapless and unique.
     */
    public static final class style {
        /**
         * Every field is a static final int set from a literal, which makes it a constant
         * expression. Classes that use it copy the number into their own bytecode at compile time
         * instead of reading it from here. After a value changes, every user must be recompiled,
         * or it keeps the old number. Being constants also lets these fields appear in switch case
         * labels and annotation arguments.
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
         * The step from 0x9ff on the previous line to 0xa00 is still +1. Only the number of hex
         * digits written changes, not the spacing.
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
        public static final int Widget_Compat_NotificationActionContainer = 0xa17;
        public static final int Widget_Compat_NotificationActionText = 0xa18;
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
        /**
         * The sort compares character codes, not words. ChipGroup comes before Chip_Action because
         * 'G' (71) is lower than '_' (95). For the same reason ButtonBar comes before
         * Button_Borderless above.
         */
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
        public static final int Widget_Support_CoordinatorLayout = 0xa48;
        /**
         * These lowercase names close the group because every lowercase letter has a higher
         * character code than any uppercase one. A new style whose name starts with an uppercase
         * letter belongs above this point.
         */
        public static final int ucrop_ImageViewWidgetIcon = 0xa49;
        public static final int ucrop_TextViewCropAspectRatio = 0xa4a;
        public static final int ucrop_TextViewWidget = 0xa4b;
        public static final int ucrop_TextViewWidgetText = 0xa4c;
        public static final int ucrop_WrapperIconState = 0xa4d;
        public static final int ucrop_WrapperRotateButton = 0xa4e;
    }

    /**
     * Runs from 0x7a4 to 0x81e: 0x81e - 0x7a4 + 1 = 123 ids, one per line below. It starts right
     * after plurals, so a shift in any earlier group of the sequence moves every value here as
     * well.
     */
    public static final class string {
        /**
         * Names keep the character-code order used throughout. For example,
         * abc_activity_chooser_view_see_all precedes abc_activitychooserview_choose_application
         * because '_' (95) is lower than 'c' (99).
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
        public static final int album_name_all = 0x7cd;
        public static final int app_name = 0x7ce;
        public static final int appbar_scrolling_view_behavior = 0x7cf;
        public static final int bottom_sheet_behavior = 0x7d0;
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
         * Shares its name with R2.plurals.error_over_count but not its value. Swapping the two
         * compiles without complaint, so the qualifying class is the only guard.
         */
        public static final int error_over_count = 0x800;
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
     * A single-entry group at 0x7a3, directly between the last menu value and the first string
     * value.
     */
    public static final class plurals {
        /**
         * The same name also appears in R2.string with a different value, 0x800 there and 0x7a3
         * here. Only the enclosing class tells the two apart, so a reference needs the plurals or
         * string qualifier. Picking the wrong one still compiles, since both are plain int, and it
         * silently passes the other id.
         */
        public static final int error_over_count = 0x7a3;
    }

    /**
     * Only three ids, 0x7a0 to 0x7a2, squeezed between the last layout value 0x79f and plurals at
     * 0x7a3. A fourth menu entry would take 0x7a3 and clash with plurals unless the later groups
     * shift too.
     */
    public static final class menu {
        public static final int chuck_main = 0x7a0;
        public static final int chuck_transaction = 0x7a1;
        public static final int ucrop_menu_activity = 0x7a2;
    }

    /**
     * Values here run from 0x73c to 0x79f. Menu continues at 0x7a0, plurals at 0x7a3 and string at
     * 0x7a4, with no gap between them, so these four groups form one unbroken sequence. Adding an
     * entry to any of them means shifting every later value in that group and the ones after it.
     * Otherwise two names end up with the same number, and the Java compiler does not check
     * constant values for uniqueness.
     */
    public static final class layout {
        /**
         * The field type is plain int for every group. Nothing at the type level stops a layout id
         * from being passed where a string or style id is expected; only the class name in the
         * reference shows which kind is meant.
         */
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
        public static final int item_layout = 0x777;
        public static final int media_grid_content = 0x778;
        public static final int media_grid_item = 0x779;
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
        public static final int ucrop_activity_photobox = 0x796;
        public static final int ucrop_aspect_ratio = 0x797;
        public static final int ucrop_controls = 0x798;
        public static final int ucrop_fragment_photobox = 0x799;
        public static final int ucrop_layout_rotate_wheel = 0x79a;
        public static final int ucrop_layout_scale_wheel = 0x79b;
        public static final int ucrop_view = 0x79c;
        public static final int ui_progress_pie_indicator = 0x79d;
        public static final int view_bezier = 0x79e;
        /**
         * Last layout value, 0x79f. The next number, 0x7a0, already belongs to R2.menu.chuck_main,
         * so a new layout entry cannot simply take the following value.
         */
        public static final int view_sinaheader = 0x79f;
    }
}
