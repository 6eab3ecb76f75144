/*
 * Maps drawable names to fixed int identifiers, and holds nothing else: every member is a public
 * static final int set from a literal, so there is no logic, no mutable state and no required call
 * order, and other code reads a value just by naming the field. Because each initializer is a
 * compile-time constant, the Java compiler copies the literal into every class that reads it, so a
 * changed value reaches those classes only when they are recompiled. In the shown list, names run
 * in ascending text order and values rise strictly alongside them, so no two fields share a value.
 * Inside a run the value steps by exactly one, and between some runs it jumps. Numbered series
 * such as the level, family and emotion entries sit in unbroken runs, so an entry's value equals
 * the run's first value plus the entry's offset in the run.
 */
package app.res;

/**
 * Declared final so it cannot be subclassed. Since every field is a static constant expression,
 * the fields can serve as switch case labels and annotation arguments, which a non-final or
 * non-constant field could not.
 */
public final class DrawableResources {
	/**
	 * Lowest value in the class. The highest, tooltip_frame_light, is 2131232318, so the whole
	 * table spans 1508 and sits 16,251,329 below Integer.MAX_VALUE (2147483647), leaving every
	 * value a positive int with no overflow.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230810;
	public static final int abc_action_bar_item_background_material = 2131230811;
	public static final int abc_btn_borderless_material = 2131230812;
	public static final int abc_btn_check_material = 2131230813;
	public static final int abc_btn_check_material_anim = 2131230814;
	/**
	 * The numeric suffixes do not feed into the value: _000 and _015 get the neighbouring values
	 * 2131230815 and 2131230816, not values 15 apart. Only the position in name order counts, as
	 * with the _00001/_00012 pair at 823/824 and the _000/_005 pair at 864/865.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230815;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230816;
	public static final int abc_btn_colored_material = 2131230817;
	public static final int abc_btn_default_mtrl_shape = 2131230818;
	/**
	 * Name order, not meaning, fixes placement: abc_btn_radio_material sorts after
	 * abc_btn_default_mtrl_shape because "r" comes after "d", and its _anim twin follows at once
	 * with a value one higher (2131230820), since a name that extends another sorts directly after
	 * it.
	 */
	public static final int abc_btn_radio_material = 2131230819;
	public static final int abc_btn_radio_material_anim = 2131230820;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230821;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230822;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230823;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230824;
	/**
	 * The three abc_cab_background entries take 825, 826 and 827 in text order; "internal" sorts
	 * before "top", and "top_material" sorts before "top_mtrl_alpha" because "a" precedes "t"
	 * after the shared "top_m".
	 */
	public static final int abc_cab_background_internal_bg = 2131230825;
	public static final int abc_cab_background_top_material = 2131230826;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230827;
	public static final int abc_control_background_material = 2131230828;
	public static final int abc_dialog_material_background = 2131230829;
	public static final int abc_edit_text_material = 2131230830;
	public static final int abc_ic_ab_back_material = 2131230831;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230832;
	public static final int abc_ic_clear_material = 2131230833;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230834;
	public static final int abc_ic_go_search_api_material = 2131230835;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230836;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230837;
	public static final int abc_ic_menu_overflow_material = 2131230838;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230839;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230840;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230841;
	public static final int abc_ic_search_api_material = 2131230842;
	public static final int abc_ic_voice_search_api_material = 2131230843;
	/**
	 * The holo entries come in dark/light pairs whose values differ by one, dark first, because
	 * "dark" sorts before "light"; for example 2131230844 and 2131230845 here, and
	 * 2131230856/2131230857 for the list selectors below.
	 */
	public static final int abc_item_background_holo_dark = 2131230844;
	public static final int abc_item_background_holo_light = 2131230845;
	public static final int abc_list_divider_material = 2131230846;
	public static final int abc_list_divider_mtrl_alpha = 2131230847;
	public static final int abc_list_focused_holo = 2131230848;
	public static final int abc_list_longpressed_holo = 2131230849;
	public static final int abc_list_pressed_holo_dark = 2131230850;
	public static final int abc_list_pressed_holo_light = 2131230851;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230852;
	public static final int abc_list_selector_background_transition_holo_light = 2131230853;
	public static final int abc_list_selector_disabled_holo_dark = 2131230854;
	public static final int abc_list_selector_disabled_holo_light = 2131230855;
	public static final int abc_list_selector_holo_dark = 2131230856;
	public static final int abc_list_selector_holo_light = 2131230857;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230858;
	public static final int abc_popup_background_mtrl_mult = 2131230859;
	public static final int abc_ratingbar_indicator_material = 2131230860;
	public static final int abc_ratingbar_material = 2131230861;
	public static final int abc_ratingbar_small_material = 2131230862;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230863;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230864;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230865;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230866;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230867;
	public static final int abc_seekbar_thumb_material = 2131230868;
	public static final int abc_seekbar_tick_mark_material = 2131230869;
	public static final int abc_seekbar_track_material = 2131230870;
	public static final int abc_spinner_mtrl_am_alpha = 2131230871;
	public static final int abc_spinner_textfield_background_material = 2131230872;
	/**
	 * Values jump here from 2131230872 to 2131230875, so no field in this class holds 2131230873
	 * or 2131230874. Uniqueness across the table rests on the strictly rising order, not on every
	 * integer being used.
	 */
	public static final int abc_switch_thumb_material = 2131230875;
	public static final int abc_switch_track_mtrl_alpha = 2131230876;
	public static final int abc_tab_indicator_material = 2131230877;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230878;
	public static final int abc_text_cursor_material = 2131230879;
	/**
	 * A second jump, from 2131230879 to 2131230883, leaves 880 to 882 unused in this class. The
	 * abc_textfield entries then run contiguously to 2131230887.
	 */
	public static final int abc_textfield_activated_mtrl_alpha = 2131230883;
	public static final int abc_textfield_default_mtrl_alpha = 2131230884;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230885;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230886;
	public static final int abc_textfield_search_material = 2131230887;
	/**
	 * Last entry of the abc_ prefix, at 2131230888. The next field, btn_checkbox_checked_mtrl, is
	 * 2131231015, a jump of 127.
	 */
	public static final int abc_vector_test = 2131230888;
	/**
	 * Checkbox entries alternate a static state and a transition animation: checked (1015),
	 * checked_to_unchecked (1016), unchecked (1017), unchecked_to_checked (1018), all one apart,
	 * as a result of name sorting.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231015;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231016;
	public static final int btn_checkbox_unchecked_mtrl = 2131231017;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231018;
	/**
	 * Values jump from 2131231018 to 2131231023, so 1019 to 1022 are unused here. The four radio
	 * entries then follow the same state, transition, state, transition pattern as the checkbox
	 * run, from 1023 to 1026.
	 */
	public static final int btn_radio_off_mtrl = 2131231023;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231024;
	public static final int btn_radio_on_mtrl = 2131231025;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231026;
	/**
	 * A jump of 517 from 2131231026. From here to kk_widget_ranking_ic_top_3 (2131232027) the kk_
	 * entries form one unbroken run: 485 fields spanning exactly 484, so each kk_ value is
	 * 2131231543 plus its position in that run.
	 */
	public static final int kk_alphabetic_background = 2131231543;
	public static final int kk_alphabetic_indexer_background = 2131231544;
	public static final int kk_alphabetic_marker_background = 2131231545;
	/**
	 * Each footer background base name is followed right away by its _selector variant, one value
	 * higher (normal 1547, normal_selector 1548; surface 1549, surface_selector 1550), because the
	 * longer name extends the shorter.
	 */
	public static final int kk_bottom_sheet_footer_bg_mask = 2131231546;
	public static final int kk_bottom_sheet_footer_bg_normal = 2131231547;
	public static final int kk_bottom_sheet_footer_bg_normal_selector = 2131231548;
	public static final int kk_bottom_sheet_footer_bg_surface = 2131231549;
	public static final int kk_bottom_sheet_footer_bg_surface_selector = 2131231550;
	public static final int kk_bottom_sheet_footer_space_bg_normal = 2131231551;
	public static final int kk_bottom_sheet_footer_space_bg_variant = 2131231552;
	/**
	 * The normal and surface top-corner sheets sit side by side at 1553 and 1554, ordered by the
	 * style word, since "normal" sorts before "surface".
	 */
	public static final int kk_bottom_sheet_normal_corners_top_24dp = 2131231553;
	public static final int kk_bottom_sheet_surface_corners_top_24dp = 2131231554;
	public static final int kk_chip_background_mask = 2131231555;
	public static final int kk_chip_normal_background = 2131231556;
	public static final int kk_chip_selector_background = 2131231557;
	public static final int kk_dialog_body_cell_feed_content_bg = 2131231558;
	public static final int kk_dialog_body_edit_bg = 2131231559;
	public static final int kk_dialog_container_bg = 2131231560;
	public static final int kk_dialog_ic_close = 2131231561;
	public static final int kk_dialog_line_background = 2131231562;
	public static final int kk_edittext_background = 2131231563;
	/**
	 * Each checkbox icon is paired with its _28 twin one value higher: checked_normal 1564/1565,
	 * unchecked_dark 1566/1567, unchecked_light 1568/1569. Subtracting one from a _28 value gives
	 * its base icon in this run.
	 */
	public static final int kk_ic_cb_checked_normal = 2131231564;
	public static final int kk_ic_cb_checked_normal_28 = 2131231565;
	public static final int kk_ic_cb_unchecked_dark = 2131231566;
	public static final int kk_ic_cb_unchecked_dark_28 = 2131231567;
	public static final int kk_ic_cb_unchecked_light = 2131231568;
	public static final int kk_ic_cb_unchecked_light_28 = 2131231569;
	/**
	 * Anchors _00 to _20 form 21 contiguous values, so kk_level_anchor_NN equals 2131231570 + NN;
	 * for example _10 is 2131231580 and _20 is 2131231590.
	 */
	public static final int kk_level_anchor_00 = 2131231570;
	public static final int kk_level_anchor_01 = 2131231571;
	public static final int kk_level_anchor_02 = 2131231572;
	public static final int kk_level_anchor_03 = 2131231573;
	public static final int kk_level_anchor_04 = 2131231574;
	public static final int kk_level_anchor_05 = 2131231575;
	public static final int kk_level_anchor_06 = 2131231576;
	public static final int kk_level_anchor_07 = 2131231577;
	public static final int kk_level_anchor_08 = 2131231578;
	public static final int kk_level_anchor_09 = 2131231579;
	public static final int kk_level_anchor_10 = 2131231580;
	public static final int kk_level_anchor_11 = 2131231581;
	public static final int kk_level_anchor_12 = 2131231582;
	public static final int kk_level_anchor_13 = 2131231583;
	public static final int kk_level_anchor_14 = 2131231584;
	public static final int kk_level_anchor_15 = 2131231585;
	public static final int kk_level_anchor_16 = 2131231586;
	public static final int kk_level_anchor_17 = 2131231587;
	public static final int kk_level_anchor_18 = 2131231588;
	public static final int kk_level_anchor_19 = 2131231589;
	public static final int kk_level_anchor_20 = 2131231590;
	/**
	 * Eight auth marks: four colours in text order (blue, purple, red, yellow), each a _24 then a
	 * _36 one higher. So blue_24 is 2131231591, yellow_36 is 2131231598, and any colour's _36 is
	 * its _24 plus one.
	 */
	public static final int kk_level_auth_mark_blue_24 = 2131231591;
	public static final int kk_level_auth_mark_blue_36 = 2131231592;
	public static final int kk_level_auth_mark_purple_24 = 2131231593;
	public static final int kk_level_auth_mark_purple_36 = 2131231594;
	public static final int kk_level_auth_mark_red_24 = 2131231595;
	public static final int kk_level_auth_mark_red_36 = 2131231596;
	public static final int kk_level_auth_mark_yellow_24 = 2131231597;
	public static final int kk_level_auth_mark_yellow_36 = 2131231598;
	/**
	 * The family long series starts at _01, not _00, so kk_level_family_long_NN equals 2131231598
	 * + NN; _01 gives 2131231599 and _18 gives 2131231616.
	 */
	public static final int kk_level_family_long_01 = 2131231599;
	public static final int kk_level_family_long_02 = 2131231600;
	public static final int kk_level_family_long_03 = 2131231601;
	public static final int kk_level_family_long_04 = 2131231602;
	public static final int kk_level_family_long_05 = 2131231603;
	public static final int kk_level_family_long_06 = 2131231604;
	public static final int kk_level_family_long_07 = 2131231605;
	public static final int kk_level_family_long_08 = 2131231606;
	public static final int kk_level_family_long_09 = 2131231607;
	public static final int kk_level_family_long_10 = 2131231608;
	public static final int kk_level_family_long_11 = 2131231609;
	public static final int kk_level_family_long_12 = 2131231610;
	public static final int kk_level_family_long_13 = 2131231611;
	public static final int kk_level_family_long_14 = 2131231612;
	public static final int kk_level_family_long_15 = 2131231613;
	public static final int kk_level_family_long_16 = 2131231614;
	public static final int kk_level_family_long_17 = 2131231615;
	public static final int kk_level_family_long_18 = 2131231616;
	/**
	 * The short series follows the whole long series instead of interleaving with it, because
	 * "long" sorts before "short". With 18 long entries, each short value is its long twin plus
	 * 18: short_05 is 2131231621, long_05 is 2131231603.
	 */
	public static final int kk_level_family_short_01 = 2131231617;
	public static final int kk_level_family_short_02 = 2131231618;
	public static final int kk_level_family_short_03 = 2131231619;
	public static final int kk_level_family_short_04 = 2131231620;
	public static final int kk_level_family_short_05 = 2131231621;
	public static final int kk_level_family_short_06 = 2131231622;
	public static final int kk_level_family_short_07 = 2131231623;
	public static final int kk_level_family_short_08 = 2131231624;
	public static final int kk_level_family_short_09 = 2131231625;
	public static final int kk_level_family_short_10 = 2131231626;
	public static final int kk_level_family_short_11 = 2131231627;
	public static final int kk_level_family_short_12 = 2131231628;
	public static final int kk_level_family_short_13 = 2131231629;
	public static final int kk_level_family_short_14 = 2131231630;
	public static final int kk_level_family_short_15 = 2131231631;
	public static final int kk_level_family_short_16 = 2131231632;
	public static final int kk_level_family_short_17 = 2131231633;
	public static final int kk_level_family_short_18 = 2131231634;
	/**
	 * Only a long variant exists for the group series in this class. It runs from _00 to _15, so
	 * kk_level_group_long_NN equals 2131231635 + NN, ending at 2131231650.
	 */
	public static final int kk_level_group_long_00 = 2131231635;
	public static final int kk_level_group_long_01 = 2131231636;
	public static final int kk_level_group_long_02 = 2131231637;
	public static final int kk_level_group_long_03 = 2131231638;
	public static final int kk_level_group_long_04 = 2131231639;
	public static final int kk_level_group_long_05 = 2131231640;
	public static final int kk_level_group_long_06 = 2131231641;
	public static final int kk_level_group_long_07 = 2131231642;
	public static final int kk_level_group_long_08 = 2131231643;
	public static final int kk_level_group_long_09 = 2131231644;
	public static final int kk_level_group_long_10 = 2131231645;
	public static final int kk_level_group_long_11 = 2131231646;
	public static final int kk_level_group_long_12 = 2131231647;
	public static final int kk_level_group_long_13 = 2131231648;
	public static final int kk_level_group_long_14 = 2131231649;
	public static final int kk_level_group_long_15 = 2131231650;
	/**
	 * Singer long entries _00 to _21 give 22 values, so kk_level_singer_long_NN equals 2131231651
	 * + NN; _21 is 2131231672.
	 */
	public static final int kk_level_singer_long_00 = 2131231651;
	public static final int kk_level_singer_long_01 = 2131231652;
	public static final int kk_level_singer_long_02 = 2131231653;
	public static final int kk_level_singer_long_03 = 2131231654;
	public static final int kk_level_singer_long_04 = 2131231655;
	public static final int kk_level_singer_long_05 = 2131231656;
	public static final int kk_level_singer_long_06 = 2131231657;
	public static final int kk_level_singer_long_07 = 2131231658;
	public static final int kk_level_singer_long_08 = 2131231659;
	public static final int kk_level_singer_long_09 = 2131231660;
	public static final int kk_level_singer_long_10 = 2131231661;
	public static final int kk_level_singer_long_11 = 2131231662;
	public static final int kk_level_singer_long_12 = 2131231663;
	public static final int kk_level_singer_long_13 = 2131231664;
	public static final int kk_level_singer_long_14 = 2131231665;
	public static final int kk_level_singer_long_15 = 2131231666;
	public static final int kk_level_singer_long_16 = 2131231667;
	public static final int kk_level_singer_long_17 = 2131231668;
	public static final int kk_level_singer_long_18 = 2131231669;
	public static final int kk_level_singer_long_19 = 2131231670;
	public static final int kk_level_singer_long_20 = 2131231671;
	public static final int kk_level_singer_long_21 = 2131231672;
	/**
	 * Singer short entries sit 22 above their long twins, one full long run: short_00 is
	 * 2131231673 = 2131231651 + 22, and short_21 is 2131231694.
	 */
	public static final int kk_level_singer_short_00 = 2131231673;
	public static final int kk_level_singer_short_01 = 2131231674;
	public static final int kk_level_singer_short_02 = 2131231675;
	public static final int kk_level_singer_short_03 = 2131231676;
	public static final int kk_level_singer_short_04 = 2131231677;
	public static final int kk_level_singer_short_05 = 2131231678;
	public static final int kk_level_singer_short_06 = 2131231679;
	public static final int kk_level_singer_short_07 = 2131231680;
	public static final int kk_level_singer_short_08 = 2131231681;
	public static final int kk_level_singer_short_09 = 2131231682;
	public static final int kk_level_singer_short_10 = 2131231683;
	public static final int kk_level_singer_short_11 = 2131231684;
	public static final int kk_level_singer_short_12 = 2131231685;
	public static final int kk_level_singer_short_13 = 2131231686;
	public static final int kk_level_singer_short_14 = 2131231687;
	public static final int kk_level_singer_short_15 = 2131231688;
	public static final int kk_level_singer_short_16 = 2131231689;
	public static final int kk_level_singer_short_17 = 2131231690;
	public static final int kk_level_singer_short_18 = 2131231691;
	public static final int kk_level_singer_short_19 = 2131231692;
	public static final int kk_level_singer_short_20 = 2131231693;
	public static final int kk_level_singer_short_21 = 2131231694;
	/**
	 * Treasure long entries _00 to _20 give 21 values, so kk_level_treasure_long_NN equals
	 * 2131231695 + NN; _20 is 2131231715.
	 */
	public static final int kk_level_treasure_long_00 = 2131231695;
	public static final int kk_level_treasure_long_01 = 2131231696;
	public static final int kk_level_treasure_long_02 = 2131231697;
	public static final int kk_level_treasure_long_03 = 2131231698;
	public static final int kk_level_treasure_long_04 = 2131231699;
	public static final int kk_level_treasure_long_05 = 2131231700;
	public static final int kk_level_treasure_long_06 = 2131231701;
	public static final int kk_level_treasure_long_07 = 2131231702;
	public static final int kk_level_treasure_long_08 = 2131231703;
	public static final int kk_level_treasure_long_09 = 2131231704;
	public static final int kk_level_treasure_long_10 = 2131231705;
	public static final int kk_level_treasure_long_11 = 2131231706;
	public static final int kk_level_treasure_long_12 = 2131231707;
	public static final int kk_level_treasure_long_13 = 2131231708;
	public static final int kk_level_treasure_long_14 = 2131231709;
	public static final int kk_level_treasure_long_15 = 2131231710;
	public static final int kk_level_treasure_long_16 = 2131231711;
	public static final int kk_level_treasure_long_17 = 2131231712;
	public static final int kk_level_treasure_long_18 = 2131231713;
	public static final int kk_level_treasure_long_19 = 2131231714;
	public static final int kk_level_treasure_long_20 = 2131231715;
	/**
	 * Treasure short entries are their long twins plus 21: short_00 is 2131231716 and short_20 is
	 * 2131231736. The offset between long and short therefore differs per series (18, 22, 21), so
	 * code cannot share one constant offset across series.
	 */
	public static final int kk_level_treasure_short_00 = 2131231716;
	public static final int kk_level_treasure_short_01 = 2131231717;
	public static final int kk_level_treasure_short_02 = 2131231718;
	public static final int kk_level_treasure_short_03 = 2131231719;
	public static final int kk_level_treasure_short_04 = 2131231720;
	public static final int kk_level_treasure_short_05 = 2131231721;
	public static final int kk_level_treasure_short_06 = 2131231722;
	public static final int kk_level_treasure_short_07 = 2131231723;
	public static final int kk_level_treasure_short_08 = 2131231724;
	public static final int kk_level_treasure_short_09 = 2131231725;
	public static final int kk_level_treasure_short_10 = 2131231726;
	public static final int kk_level_treasure_short_11 = 2131231727;
	public static final int kk_level_treasure_short_12 = 2131231728;
	public static final int kk_level_treasure_short_13 = 2131231729;
	public static final int kk_level_treasure_short_14 = 2131231730;
	public static final int kk_level_treasure_short_15 = 2131231731;
	public static final int kk_level_treasure_short_16 = 2131231732;
	public static final int kk_level_treasure_short_17 = 2131231733;
	public static final int kk_level_treasure_short_18 = 2131231734;
	public static final int kk_level_treasure_short_19 = 2131231735;
	public static final int kk_level_treasure_short_20 = 2131231736;
	/**
	 * The vip_n long series starts at _01, so kk_level_vip_n_long_NN equals 2131231736 + NN; _01
	 * is 2131231737 and _10 is 2131231746.
	 */
	public static final int kk_level_vip_n_long_01 = 2131231737;
	public static final int kk_level_vip_n_long_02 = 2131231738;
	public static final int kk_level_vip_n_long_03 = 2131231739;
	public static final int kk_level_vip_n_long_04 = 2131231740;
	public static final int kk_level_vip_n_long_05 = 2131231741;
	public static final int kk_level_vip_n_long_06 = 2131231742;
	public static final int kk_level_vip_n_long_07 = 2131231743;
	public static final int kk_level_vip_n_long_08 = 2131231744;
	public static final int kk_level_vip_n_long_09 = 2131231745;
	public static final int kk_level_vip_n_long_10 = 2131231746;
	/**
	 * vip_n short values are the long twins plus 10: short_01 is 2131231747, short_10 is
	 * 2131231756.
	 */
	public static final int kk_level_vip_n_short_01 = 2131231747;
	public static final int kk_level_vip_n_short_02 = 2131231748;
	public static final int kk_level_vip_n_short_03 = 2131231749;
	public static final int kk_level_vip_n_short_04 = 2131231750;
	public static final int kk_level_vip_n_short_05 = 2131231751;
	public static final int kk_level_vip_n_short_06 = 2131231752;
	public static final int kk_level_vip_n_short_07 = 2131231753;
	public static final int kk_level_vip_n_short_08 = 2131231754;
	public static final int kk_level_vip_n_short_09 = 2131231755;
	public static final int kk_level_vip_n_short_10 = 2131231756;
	/**
	 * The vip_o family has four runs of ten, each starting at _01: long (base 2131231756),
	 * long_expired (2131231766), short (2131231776) and short_expired (2131231786). Each value
	 * equals its run's base plus NN; long_03 is 2131231759.
	 */
	public static final int kk_level_vip_o_long_01 = 2131231757;
	public static final int kk_level_vip_o_long_02 = 2131231758;
	public static final int kk_level_vip_o_long_03 = 2131231759;
	public static final int kk_level_vip_o_long_04 = 2131231760;
	public static final int kk_level_vip_o_long_05 = 2131231761;
	public static final int kk_level_vip_o_long_06 = 2131231762;
	public static final int kk_level_vip_o_long_07 = 2131231763;
	public static final int kk_level_vip_o_long_08 = 2131231764;
	public static final int kk_level_vip_o_long_09 = 2131231765;
	public static final int kk_level_vip_o_long_10 = 2131231766;
	/**
	 * "long_expired" sorts after "long_10" because "e" follows the digits, so the expired run sits
	 * between long and short. Each long_expired_NN is long_NN + 10; expired_01 is 2131231767.
	 */
	public static final int kk_level_vip_o_long_expired_01 = 2131231767;
	public static final int kk_level_vip_o_long_expired_02 = 2131231768;
	public static final int kk_level_vip_o_long_expired_03 = 2131231769;
	public static final int kk_level_vip_o_long_expired_04 = 2131231770;
	public static final int kk_level_vip_o_long_expired_05 = 2131231771;
	public static final int kk_level_vip_o_long_expired_06 = 2131231772;
	public static final int kk_level_vip_o_long_expired_07 = 2131231773;
	public static final int kk_level_vip_o_long_expired_08 = 2131231774;
	public static final int kk_level_vip_o_long_expired_09 = 2131231775;
	public static final int kk_level_vip_o_long_expired_10 = 2131231776;
	/**
	 * vip_o short values are long values plus 20: short_01 is 2131231777, long_01 is 2131231757,
	 * since both the long and the long_expired runs come first.
	 */
	public static final int kk_level_vip_o_short_01 = 2131231777;
	public static final int kk_level_vip_o_short_02 = 2131231778;
	public static final int kk_level_vip_o_short_03 = 2131231779;
	public static final int kk_level_vip_o_short_04 = 2131231780;
	public static final int kk_level_vip_o_short_05 = 2131231781;
	public static final int kk_level_vip_o_short_06 = 2131231782;
	public static final int kk_level_vip_o_short_07 = 2131231783;
	public static final int kk_level_vip_o_short_08 = 2131231784;
	public static final int kk_level_vip_o_short_09 = 2131231785;
	public static final int kk_level_vip_o_short_10 = 2131231786;
	/**
	 * Last numbered level run; short_expired_NN equals 2131231786 + NN, so _10 is 2131231796, and
	 * the next field begins the unnumbered vip_other group.
	 */
	public static final int kk_level_vip_o_short_expired_01 = 2131231787;
	public static final int kk_level_vip_o_short_expired_02 = 2131231788;
	public static final int kk_level_vip_o_short_expired_03 = 2131231789;
	public static final int kk_level_vip_o_short_expired_04 = 2131231790;
	public static final int kk_level_vip_o_short_expired_05 = 2131231791;
	public static final int kk_level_vip_o_short_expired_06 = 2131231792;
	public static final int kk_level_vip_o_short_expired_07 = 2131231793;
	public static final int kk_level_vip_o_short_expired_08 = 2131231794;
	public static final int kk_level_vip_o_short_expired_09 = 2131231795;
	public static final int kk_level_vip_o_short_expired_10 = 2131231796;
	/**
	 * Unlike the numbered series, these long/short pairs differ only in the last word, so each
	 * pair is adjacent: experience 1797/1798, give 1799/1800, notopened 1801/1802. Here short is
	 * long plus one.
	 */
	public static final int kk_level_vip_other_experience_long = 2131231797;
	public static final int kk_level_vip_other_experience_short = 2131231798;
	public static final int kk_level_vip_other_give_long = 2131231799;
	public static final int kk_level_vip_other_give_short = 2131231800;
	public static final int kk_level_vip_other_notopened_long = 2131231801;
	public static final int kk_level_vip_other_notopened_short = 2131231802;
	/**
	 * "kk_line" sorts after every "kk_level" name because "i" follows "e" in the second letter, so
	 * this entry comes directly after the level block at 2131231803.
	 */
	public static final int kk_line_background = 2131231803;
	public static final int kk_menu_side_item_bg = 2131231804;
	public static final int kk_menu_side_root_bg = 2131231805;
	/**
	 * Each kk_o_bg style is a bare base name followed by its corner variants. The base is first
	 * because a name sorts before any longer name that extends it.
	 */
	public static final int kk_o_bg_normal = 2131231806;
	public static final int kk_o_bg_normal_corners_all_12dp = 2131231807;
	public static final int kk_o_bg_normal_corners_all_20dp = 2131231808;
	/**
	 * Text ordering puts 4dp after 20dp, since "4" sorts after "2": corners_all_12dp is 1807, 20dp
	 * is 1808, 4dp is 1809 and 8dp is 1810. Values follow that string order, not the corner size.
	 */
	public static final int kk_o_bg_normal_corners_all_4dp = 2131231809;
	public static final int kk_o_bg_normal_corners_all_8dp = 2131231810;
	public static final int kk_o_bg_normal_corners_top_12dp = 2131231811;
	public static final int kk_o_bg_normal_corners_top_20dp = 2131231812;
	public static final int kk_o_bg_normal_corners_top_4dp = 2131231813;
	public static final int kk_o_bg_normal_corners_top_8dp = 2131231814;
	public static final int kk_o_bg_surface = 2131231815;
	/**
	 * The surface style alone has a corners_all_16dp entry, giving ten fields instead of nine.
	 * Offsets inside the styles therefore differ: corners_all_20dp is base + 2 for normal (1808 −
	 * 1806) but base + 3 for surface (1818 − 1815).
	 */
	public static final int kk_o_bg_surface_corners_all_12dp = 2131231816;
	public static final int kk_o_bg_surface_corners_all_16dp = 2131231817;
	public static final int kk_o_bg_surface_corners_all_20dp = 2131231818;
	public static final int kk_o_bg_surface_corners_all_4dp = 2131231819;
	public static final int kk_o_bg_surface_corners_all_8dp = 2131231820;
	public static final int kk_o_bg_surface_corners_top_12dp = 2131231821;
	public static final int kk_o_bg_surface_corners_top_20dp = 2131231822;
	public static final int kk_o_bg_surface_corners_top_4dp = 2131231823;
	public static final int kk_o_bg_surface_corners_top_8dp = 2131231824;
	/**
	 * Because the surface block is one longer, the variant base lands at 2131231825 rather than 10
	 * above the surface base; variant offsets match the normal style again (corners_all_20dp is
	 * 1827 = 1825 + 2).
	 */
	public static final int kk_o_bg_variant = 2131231825;
	public static final int kk_o_bg_variant_corners_all_12dp = 2131231826;
	public static final int kk_o_bg_variant_corners_all_20dp = 2131231827;
	public static final int kk_o_bg_variant_corners_all_4dp = 2131231828;
	public static final int kk_o_bg_variant_corners_all_8dp = 2131231829;
	public static final int kk_o_bg_variant_corners_top_12dp = 2131231830;
	public static final int kk_o_bg_variant_corners_top_20dp = 2131231831;
	public static final int kk_o_bg_variant_corners_top_4dp = 2131231832;
	public static final int kk_o_bg_variant_corners_top_8dp = 2131231833;
	/**
	 * Single cursor entry at 2131231834, placed between the bg and ic groups by name order since
	 * "c" sorts between "b" and "i".
	 */
	public static final int kk_o_cursor_normal = 2131231834;
	public static final int kk_o_ic_add = 2131231835;
	public static final int kk_o_ic_arrow_bottom = 2131231836;
	public static final int kk_o_ic_arrow_left = 2131231837;
	public static final int kk_o_ic_arrow_right = 2131231838;
	public static final int kk_o_ic_back = 2131231839;
	/**
	 * Like the kk_ic_cb group, each checkbox icon here has a _28 twin one higher (checked
	 * 1840/1841, unchecked 1842/1843), but without the normal/dark/light split.
	 */
	public static final int kk_o_ic_cb_checked = 2131231840;
	public static final int kk_o_ic_cb_checked_28 = 2131231841;
	public static final int kk_o_ic_cb_unchecked = 2131231842;
	public static final int kk_o_ic_cb_unchecked_28 = 2131231843;
	/**
	 * close and search each have a _36 twin directly after them (close 1844/1845, search
	 * 1851/1852), since the suffixed name extends the base name.
	 */
	public static final int kk_o_ic_close = 2131231844;
	public static final int kk_o_ic_close_36 = 2131231845;
	public static final int kk_o_ic_micro = 2131231846;
	public static final int kk_o_ic_more = 2131231847;
	public static final int kk_o_ic_photograph = 2131231848;
	public static final int kk_o_ic_rb_cheched = 2131231849;
	public static final int kk_o_ic_rb_uncheched = 2131231850;
	public static final int kk_o_ic_search = 2131231851;
	public static final int kk_o_ic_search_36 = 2131231852;
	public static final int kk_o_ic_setting = 2131231853;
	/**
	 * Three mask entries in text order, bottom, top, whole, at 1854 to 1856.
	 */
	public static final int kk_o_mask_bottom = 2131231854;
	public static final int kk_o_mask_top = 2131231855;
	public static final int kk_o_mask_whole = 2131231856;
	/**
	 * Pendant buttons come as two kinds, each with an emphasize and a normal entry: limited_free
	 * at 1857/1858 and vip at 1859/1860. "emphasize" sorts before "normal", so the emphasized
	 * entry is the lower value of each pair.
	 */
	public static final int kk_o_pendant_btn_limited_free_emphasize = 2131231857;
	public static final int kk_o_pendant_btn_limited_free_normal = 2131231858;
	public static final int kk_o_pendant_btn_vip_emphasize = 2131231859;
	public static final int kk_o_pendant_btn_vip_normal = 2131231860;
	/**
	 * These kk_o_pic entries (1861, 1862) are a separate block from the kk_pic dark/light entries
	 * at 1885 to 1888, because "kk_o_" sorts before "kk_p". The two are not adjacent.
	 */
	public static final int kk_o_pic_pause = 2131231861;
	public static final int kk_o_pic_play = 2131231862;
	/**
	 * Placeholders come in triples of base, _dark, _light at consecutive values: audio is 1863,
	 * 1864, 1865. Dark is base + 1 and light is base + 2 within each triple.
	 */
	public static final int kk_o_placeholder_audio = 2131231863;
	public static final int kk_o_placeholder_audio_dark = 2131231864;
	public static final int kk_o_placeholder_audio_light = 2131231865;
	/**
	 * default is the one placeholder with no dark/light twins, so it breaks the triple pattern.
	 * general starts at 1867, not 1869, and the later triples (list 1870, live 1873, pic 1876,
	 * portrait 1879, room 1882) count from there.
	 */
	public static final int kk_o_placeholder_default = 2131231866;
	public static final int kk_o_placeholder_general = 2131231867;
	public static final int kk_o_placeholder_general_dark = 2131231868;
	public static final int kk_o_placeholder_general_light = 2131231869;
	public static final int kk_o_placeholder_list = 2131231870;
	public static final int kk_o_placeholder_list_dark = 2131231871;
	public static final int kk_o_placeholder_list_light = 2131231872;
	public static final int kk_o_placeholder_live = 2131231873;
	public static final int kk_o_placeholder_live_dark = 2131231874;
	public static final int kk_o_placeholder_live_light = 2131231875;
	public static final int kk_o_placeholder_pic = 2131231876;
	public static final int kk_o_placeholder_pic_dark = 2131231877;
	public static final int kk_o_placeholder_pic_light = 2131231878;
	public static final int kk_o_placeholder_portrait = 2131231879;
	public static final int kk_o_placeholder_portrait_dark = 2131231880;
	public static final int kk_o_placeholder_portrait_light = 2131231881;
	public static final int kk_o_placeholder_room = 2131231882;
	public static final int kk_o_placeholder_room_dark = 2131231883;
	public static final int kk_o_placeholder_room_light = 2131231884;
	/**
	 * Pause comes before play because "pa" sorts before "pl", and in each dark comes before light,
	 * giving pause_dark 1885, pause_light 1886, play_dark 1887, play_light 1888.
	 */
	public static final int kk_pic_pause_dark = 2131231885;
	public static final int kk_pic_pause_light = 2131231886;
	public static final int kk_pic_play_dark = 2131231887;
	public static final int kk_pic_play_light = 2131231888;
	/**
	 * This icon entry sorts before the numbered faces because "d" precedes "f", so it takes
	 * 2131231889, just below f000.
	 */
	public static final int kk_plugin_emotion_defaut_icon = 2131231889;
	/**
	 * Emotion faces f000 to f123 form 124 contiguous values, so kk_plugin_emotion_fNNN equals
	 * 2131231890 + NNN. The three-digit padding keeps text order equal to numeric order; without
	 * it f10 would sort before f2.
	 */
	public static final int kk_plugin_emotion_f000 = 2131231890;
	public static final int kk_plugin_emotion_f001 = 2131231891;
	public static final int kk_plugin_emotion_f002 = 2131231892;
	public static final int kk_plugin_emotion_f003 = 2131231893;
	public static final int kk_plugin_emotion_f004 = 2131231894;
	public static final int kk_plugin_emotion_f005 = 2131231895;
	public static final int kk_plugin_emotion_f006 = 2131231896;
	public static final int kk_plugin_emotion_f007 = 2131231897;
	public static final int kk_plugin_emotion_f008 = 2131231898;
	public static final int kk_plugin_emotion_f009 = 2131231899;
	public static final int kk_plugin_emotion_f010 = 2131231900;
	public static final int kk_plugin_emotion_f011 = 2131231901;
	public static final int kk_plugin_emotion_f012 = 2131231902;
	public static final int kk_plugin_emotion_f013 = 2131231903;
	public static final int kk_plugin_emotion_f014 = 2131231904;
	public static final int kk_plugin_emotion_f015 = 2131231905;
	public static final int kk_plugin_emotion_f016 = 2131231906;
	public static final int kk_plugin_emotion_f017 = 2131231907;
	public static final int kk_plugin_emotion_f018 = 2131231908;
	public static final int kk_plugin_emotion_f019 = 2131231909;
	public static final int kk_plugin_emotion_f020 = 2131231910;
	public static final int kk_plugin_emotion_f021 = 2131231911;
	public static final int kk_plugin_emotion_f022 = 2131231912;
	public static final int kk_plugin_emotion_f023 = 2131231913;
	public static final int kk_plugin_emotion_f024 = 2131231914;
	public static final int kk_plugin_emotion_f025 = 2131231915;
	public static final int kk_plugin_emotion_f026 = 2131231916;
	public static final int kk_plugin_emotion_f027 = 2131231917;
	public static final int kk_plugin_emotion_f028 = 2131231918;
	public static final int kk_plugin_emotion_f029 = 2131231919;
	public static final int kk_plugin_emotion_f030 = 2131231920;
	public static final int kk_plugin_emotion_f031 = 2131231921;
	public static final int kk_plugin_emotion_f032 = 2131231922;
	public static final int kk_plugin_emotion_f033 = 2131231923;
	public static final int kk_plugin_emotion_f034 = 2131231924;
	public static final int kk_plugin_emotion_f035 = 2131231925;
	public static final int kk_plugin_emotion_f036 = 2131231926;
	public static final int kk_plugin_emotion_f037 = 2131231927;
	public static final int kk_plugin_emotion_f038 = 2131231928;
	public static final int kk_plugin_emotion_f039 = 2131231929;
	public static final int kk_plugin_emotion_f040 = 2131231930;
	public static final int kk_plugin_emotion_f041 = 2131231931;
	public static final int kk_plugin_emotion_f042 = 2131231932;
	public static final int kk_plugin_emotion_f043 = 2131231933;
	public static final int kk_plugin_emotion_f044 = 2131231934;
	public static final int kk_plugin_emotion_f045 = 2131231935;
	public static final int kk_plugin_emotion_f046 = 2131231936;
	public static final int kk_plugin_emotion_f047 = 2131231937;
	public static final int kk_plugin_emotion_f048 = 2131231938;
	public static final int kk_plugin_emotion_f049 = 2131231939;
	/**
	 * Worked check of the formula: f050 is 2131231890 + 50 = 2131231940.
	 */
	public static final int kk_plugin_emotion_f050 = 2131231940;
	public static final int kk_plugin_emotion_f051 = 2131231941;
	public static final int kk_plugin_emotion_f052 = 2131231942;
	public static final int kk_plugin_emotion_f053 = 2131231943;
	public static final int kk_plugin_emotion_f054 = 2131231944;
	public static final int kk_plugin_emotion_f055 = 2131231945;
	public static final int kk_plugin_emotion_f056 = 2131231946;
	public static final int kk_plugin_emotion_f057 = 2131231947;
	public static final int kk_plugin_emotion_f058 = 2131231948;
	public static final int kk_plugin_emotion_f059 = 2131231949;
	public static final int kk_plugin_emotion_f060 = 2131231950;
	public static final int kk_plugin_emotion_f061 = 2131231951;
	public static final int kk_plugin_emotion_f062 = 2131231952;
	public static final int kk_plugin_emotion_f063 = 2131231953;
	public static final int kk_plugin_emotion_f064 = 2131231954;
	public static final int kk_plugin_emotion_f065 = 2131231955;
	public static final int kk_plugin_emotion_f066 = 2131231956;
	public static final int kk_plugin_emotion_f067 = 2131231957;
	public static final int kk_plugin_emotion_f068 = 2131231958;
	public static final int kk_plugin_emotion_f069 = 2131231959;
	public static final int kk_plugin_emotion_f070 = 2131231960;
	public static final int kk_plugin_emotion_f071 = 2131231961;
	public static final int kk_plugin_emotion_f072 = 2131231962;
	public static final int kk_plugin_emotion_f073 = 2131231963;
	public static final int kk_plugin_emotion_f074 = 2131231964;
	public static final int kk_plugin_emotion_f075 = 2131231965;
	public static final int kk_plugin_emotion_f076 = 2131231966;
	public static final int kk_plugin_emotion_f077 = 2131231967;
	public static final int kk_plugin_emotion_f078 = 2131231968;
	public static final int kk_plugin_emotion_f079 = 2131231969;
	public static final int kk_plugin_emotion_f080 = 2131231970;
	public static final int kk_plugin_emotion_f081 = 2131231971;
	public static final int kk_plugin_emotion_f082 = 2131231972;
	public static final int kk_plugin_emotion_f083 = 2131231973;
	public static final int kk_plugin_emotion_f084 = 2131231974;
	public static final int kk_plugin_emotion_f085 = 2131231975;
	public static final int kk_plugin_emotion_f086 = 2131231976;
	public static final int kk_plugin_emotion_f087 = 2131231977;
	public static final int kk_plugin_emotion_f088 = 2131231978;
	public static final int kk_plugin_emotion_f089 = 2131231979;
	public static final int kk_plugin_emotion_f090 = 2131231980;
	public static final int kk_plugin_emotion_f091 = 2131231981;
	public static final int kk_plugin_emotion_f092 = 2131231982;
	public static final int kk_plugin_emotion_f093 = 2131231983;
	public static final int kk_plugin_emotion_f094 = 2131231984;
	public static final int kk_plugin_emotion_f095 = 2131231985;
	public static final int kk_plugin_emotion_f096 = 2131231986;
	public static final int kk_plugin_emotion_f097 = 2131231987;
	public static final int kk_plugin_emotion_f098 = 2131231988;
	public static final int kk_plugin_emotion_f099 = 2131231989;
	/**
	 * Worked check past one hundred: f100 is 2131231890 + 100 = 2131231990, and the run continues
	 * without a break to f123 at 2131232013.
	 */
	public static final int kk_plugin_emotion_f100 = 2131231990;
	public static final int kk_plugin_emotion_f101 = 2131231991;
	public static final int kk_plugin_emotion_f102 = 2131231992;
	public static final int kk_plugin_emotion_f103 = 2131231993;
	public static final int kk_plugin_emotion_f104 = 2131231994;
	public static final int kk_plugin_emotion_f105 = 2131231995;
	public static final int kk_plugin_emotion_f106 = 2131231996;
	public static final int kk_plugin_emotion_f107 = 2131231997;
	public static final int kk_plugin_emotion_f108 = 2131231998;
	public static final int kk_plugin_emotion_f109 = 2131231999;
	public static final int kk_plugin_emotion_f110 = 2131232000;
	public static final int kk_plugin_emotion_f111 = 2131232001;
	public static final int kk_plugin_emotion_f112 = 2131232002;
	public static final int kk_plugin_emotion_f113 = 2131232003;
	public static final int kk_plugin_emotion_f114 = 2131232004;
	public static final int kk_plugin_emotion_f115 = 2131232005;
	public static final int kk_plugin_emotion_f116 = 2131232006;
	public static final int kk_plugin_emotion_f117 = 2131232007;
	public static final int kk_plugin_emotion_f118 = 2131232008;
	public static final int kk_plugin_emotion_f119 = 2131232009;
	public static final int kk_plugin_emotion_f120 = 2131232010;
	public static final int kk_plugin_emotion_f121 = 2131232011;
	public static final int kk_plugin_emotion_f122 = 2131232012;
	public static final int kk_plugin_emotion_f123 = 2131232013;
	/**
	 * Four status sizes sorted by word, big, middle, small, tiny, at 2014 to 2017, one apart.
	 */
	public static final int kk_portrait_user_status_big = 2131232014;
	public static final int kk_portrait_user_status_middle = 2131232015;
	public static final int kk_portrait_user_status_small = 2131232016;
	public static final int kk_portrait_user_status_tiny = 2131232017;
	/**
	 * The progress dialog background and completion icon are adjacent at 2018 and 2019, with "bg"
	 * sorting before "ic".
	 */
	public static final int kk_progress_dialog_bg = 2131232018;
	public static final int kk_progress_dialog_ic_complete = 2131232019;
	/**
	 * Seekbar background and thumb at 2020 and 2021, followed by the switch thumb and track at
	 * 2022 and 2023.
	 */
	public static final int kk_seekbar_bg = 2131232020;
	public static final int kk_seekbar_thumb = 2131232021;
	public static final int kk_switch_default_thumb = 2131232022;
	public static final int kk_switch_default_track = 2131232023;
	public static final int kk_toast_background = 2131232024;
	/**
	 * The three ranking icons satisfy top_N equal to 2131232024 + N. top_3, at 2131232027, closes
	 * the contiguous kk_ run.
	 */
	public static final int kk_widget_ranking_ic_top_1 = 2131232025;
	public static final int kk_widget_ranking_ic_top_2 = 2131232026;
	public static final int kk_widget_ranking_ic_top_3 = 2131232027;
	/**
	 * Values jump 118 from the last kk_ entry to 2131232145. The twelve notification-related
	 * entries then run contiguously to 2131232156.
	 */
	public static final int notification_action_background = 2131232145;
	public static final int notification_bg = 2131232146;
	public static final int notification_bg_low = 2131232147;
	public static final int notification_bg_low_normal = 2131232148;
	public static final int notification_bg_low_pressed = 2131232149;
	public static final int notification_bg_normal = 2131232150;
	public static final int notification_bg_normal_pressed = 2131232151;
	public static final int notification_icon_background = 2131232152;
	public static final int notification_template_icon_bg = 2131232153;
	public static final int notification_template_icon_low_bg = 2131232154;
	public static final int notification_tile_bg = 2131232155;
	/**
	 * "notify" sorts after every "notification" name because "y" follows "i" at the sixth letter,
	 * which is why this entry is last in the run at 2131232156.
	 */
	public static final int notify_panel_notification_icon_bg = 2131232156;
	/**
	 * Values jump 161 from 2131232156. The two tooltip frames are the final and highest entries of
	 * the table.
	 */
	public static final int tooltip_frame_dark = 2131232317;
	/**
	 * Largest value in the class, 2131232318, one above its dark twin, in line with dark sorting
	 * before light.
	 */
	public static final int tooltip_frame_light = 2131232318;
}
