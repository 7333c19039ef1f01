package com.solvitor.commonlib;

// This file is an excerpt of the R2 class. It holds the nested dimen class of dimension resource identifiers.
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so each one is a compile-time
     * constant. Callers can therefore use these names in annotation arguments and in switch case
     * labels. The number is also copied into every class that reads it, so changing a value here
     * has no effect on such a class until that class is recompiled. Together the fields cover
     * every integer from 1029 through 1273 exactly once, so no two names share a number and no
     * number in that range is left out.
     */
    public static final class dimen {
        /**
         * The numbers follow the ASCII order of the names, not the order in which the fields are
         * declared. This block starts at 1166 because every name from abc_ through disabled_alpha_
         * sorts earlier. Those names hold 1029 to 1165 and are declared further down.
         */
        public static  final int fastscroll_default_thickness = 1166;
        public static  final int fastscroll_margin = 1167;
        public static  final int fastscroll_minimum_range = 1168;
        /**
         * The value jumps from 1168 to 1176 because the highlight_ and hint_ names sort between
         * fastscroll_ and item_touch_helper_. Their numbers, 1169 to 1175, are declared at the end
         * of the class.
         */
        public static  final int item_touch_helper_max_drag_scroll_per_frame = 1176;
        public static  final int item_touch_helper_swipe_escape_max_velocity = 1177;
        public static  final int item_touch_helper_swipe_escape_velocity = 1178;
        public static  final int media_grid_size = 1179;
        public static  final int media_grid_spacing = 1180;
        /**
         * This name sorts before the fab_cradle_ names because an uppercase 'O' (code 79) comes
         * before the underscore (code 95) in ASCII. It therefore takes 1181, and the three
         * fab_cradle_ entries take 1182 to 1184.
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
        /**
         * 1273 is the highest value in the class. Every number from 1029 up to here is already
         * taken, so a new field needs a value outside that range to stay unique.
         */
        public static  final int ucrop_width_middle_wheel_progress_line = 1273;
        /**
         * 1029 is the lowest value in the class. From here the values run without a gap up to 1165
         * at disabled_alpha_material_light.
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
        public static  final int disabled_alpha_material_dark = 1164;
        public static  final int disabled_alpha_material_light = 1165;
        /**
         * These seven fill the numeric gap between fastscroll_minimum_range (1168) and
         * item_touch_helper_max_drag_scroll_per_frame (1176). Their place in the file does not
         * match their numeric order.
         */
        public static  final int highlight_alpha_material_colored = 1169;
        public static  final int highlight_alpha_material_dark = 1170;
        public static  final int highlight_alpha_material_light = 1171;
        public static  final int hint_alpha_material_dark = 1172;
        public static  final int hint_alpha_material_light = 1173;
        public static  final int hint_pressed_alpha_material_dark = 1174;
        public static  final int hint_pressed_alpha_material_light = 1175;
    }
}
