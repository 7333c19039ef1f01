package com.solvitor.commonlib;

/**
 * Holds two nested groups of int constants. Every value is unique across both groups, and together
 * they form one unbroken run from 1449 to 1851. Each field is a compile-time constant, so Java
 * copies the number into every class that reads it. After a value changes, callers already
 * compiled keep the old number until they are rebuilt. The same rule makes these fields legal in
 * annotation elements and in switch case labels, where ordinary fields are not allowed.
 */
public final class R2 {

    /**
     * 387 constants, 1449 through 1835, each one more than the one before. Names are sorted by
     * plain character code: digits, then uppercase letters, then underscore, then lowercase
     * letters. Numbers are handed out in that order. Inserting or removing a name here shifts
     * every later value in this group and in integer, so any stored or compiled copy of those
     * values stops matching.
     */
    public static final class id {
        /**
         * The run starts here at 1449. This block holds no 0 or negative value, so code that uses
         * 0 as "no id" never collides with an entry.
         */
        public static final int accessibility_action_clickable_span = 1449;
        /**
         * The suffixes sort as text, not as numbers: _0, _1, _10 … _19, _2, _20 … _29, _3, _30,
         * _31, _4 … _9. The value therefore says nothing about the suffix. For example, _1 is
         * 1451, _10 is 1452 and _2 is 1462. The 32 entries span 1450 to 1481.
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
        /**
         * _2 comes after _19 because the characters are compared one by one. Code that computes a
         * name's value from its suffix, such as 1450 + n, gives wrong numbers from _2 onward.
         */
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
         * action0 (1482) sorts before action_bar (1483) because the digit 0 has a lower character
         * code than underscore.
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
        /**
         * bottomLine (1516) sorts before bottom_toolbar (1517) because uppercase L has a lower
         * code than underscore. The same rule places centerCrop and centerInside before
         * center_horizontal.
         */
        public static final int bottomLine = 1516;
        public static final int bottom_toolbar = 1517;
        public static final int browse_sql = 1518;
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
        public static final int incompressible = 1616;
        public static final int indicator_container = 1617;
        public static final int info = 1618;
        public static final int invisible = 1619;
        public static final int italic = 1620;
        public static final int itemLayout = 1621;
        public static final int item_touch_helper_previous_elevation = 1622;
        /**
         * ivArrow (1623) and iv_arrow (1626) are separate names with separate values. They must
         * not be merged or treated as aliases. The capitalised forms ivLeftIcon and ivLeftShow
         * fall between them.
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
        /**
         * These four names differ only in case and underscore. They sort as scrollIndicatorDown,
         * scrollIndicatorUp, scrollView, scroll_view, scrollable, so scrollView is 1709 and
         * scroll_view is 1710. Swapping the two names in a caller gives a different value without
         * any compile error.
         */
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
        /**
         * The lowercase s in ssl sorts after the underscore in src_over, so ssl (1744) comes after
         * all three src_ entries.
         */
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
        public static final int tabMode = 1754;
        public static final int tabs = 1755;
        public static final int tag_accessibility_actions = 1756;
        public static final int tag_accessibility_clickable_spans = 1757;
        public static final int tag_accessibility_heading = 1758;
        public static final int tag_accessibility_pane_title = 1759;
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
        public static final int title = 1788;
        public static final int titleDividerNoCustom = 1789;
        public static final int title_container = 1790;
        public static final int title_template = 1791;
        public static final int toastBackgroundView = 1792;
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
        /**
         * tv, tvLeftText, tvRightText, tvShow, tvShowToast and tv_show take 1806 to 1811 in
         * character order. tvShow (1809) and tv_show (1811) are two different constants.
         */
        public static final int tv = 1806;
        public static final int tvLeftText = 1807;
        public static final int tvRightText = 1808;
        public static final int tvShow = 1809;
        public static final int tvShowToast = 1810;
        public static final int tv_show = 1811;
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
         * wrapper_states is the last and highest id, 1835. The integer group picks up at 1836, so
         * the two groups never overlap.
         */
        public static final int wrapper_states = 1835;
    }

    /**
     * 16 constants, 1836 through 1851, continuing the numbering of id without a gap. As in id,
     * each value follows the one before it by exactly one in name order. A number here only marks
     * the name's place in the sort. For example, design_tab_indicator_anim_duration_ms is 1843
     * only because it is the eighth name.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur (1836) sorts before abc_config_activityShortDur (1837)
         * because D comes before S.
         */
        public static final int abc_config_activityDefaultDur = 1836;
        public static final int abc_config_activityShortDur = 1837;
        public static final int app_bar_elevation_anim_duration = 1838;
        public static final int bottom_sheet_slide_duration = 1839;
        public static final int cancel_button_image_alpha = 1840;
        public static final int config_tooltipAnimTime = 1841;
        public static final int design_snackbar_text_max_lines = 1842;
        public static final int design_tab_indicator_anim_duration_ms = 1843;
        public static final int hide_password_duration = 1844;
        /**
         * mtrl_btn_anim_delay_ms (1845) sorts before mtrl_btn_anim_duration_ms (1846) because the
         * character after the shared d decides: e comes before u.
         */
        public static final int mtrl_btn_anim_delay_ms = 1845;
        public static final int mtrl_btn_anim_duration_ms = 1846;
        public static final int mtrl_chip_anim_duration = 1847;
        public static final int mtrl_tab_indicator_anim_duration_ms = 1848;
        public static final int show_password_duration = 1849;
        /**
         * status_bar_notification_info_maxnum (1850) sorts after show_password_duration (1849)
         * because t comes after h. It is the second-to-last value.
         */
        public static final int status_bar_notification_info_maxnum = 1850;
        /**
         * 1851 is the highest value in the class. A new constant appended after it keeps every
         * existing value unchanged. One sorted into the middle renumbers everything after it.
         */
        public static final int ucrop_progress_loading_anim_time = 1851;
    }
}
