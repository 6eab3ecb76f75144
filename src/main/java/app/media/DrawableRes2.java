/*
 * Holds another table of named int constants, read by callers as plain static fields, with no
 * methods. The values rise in step with the names, starting at 2131230810, and the nine fields
 * left blank in their declarations take their values from the static block at the end. Those nine
 * keep the ascending order: default_cover gets 2131231099, which falls between abc_vector_test at
 * 2131230888 and gif_label at 2131231344. Inline fields are compile-time constants copied into
 * using classes, while the nine set in the block are read from this class at run time.
 */
package app.media;

/**
 * Final, so it cannot be subclassed; with no declared constructor the default one remains, but an
 * instance has no state of its own.
 */
public final class DrawableRes2 {

  /**
   * Values are distinct but not contiguous, for example 2131230813 jumps to 2131230815, so no
   * constant can be derived from a neighbour by adding one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230810;
  public static final int abc_action_bar_item_background_material = 2131230811;
  public static final int abc_btn_borderless_material = 2131230812;
  public static final int abc_btn_check_material = 2131230813;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230815;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230816;
  public static final int abc_btn_colored_material = 2131230817;
  public static final int abc_btn_default_mtrl_shape = 2131230818;
  public static final int abc_btn_radio_material = 2131230819;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230821;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230822;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230823;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230824;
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
  public static final int abc_item_background_holo_dark = 2131230844;
  public static final int abc_item_background_holo_light = 2131230845;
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
  public static final int abc_switch_thumb_material = 2131230875;
  public static final int abc_switch_track_mtrl_alpha = 2131230876;
  public static final int abc_tab_indicator_material = 2131230877;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230878;
  public static final int abc_text_cursor_material = 2131230879;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230883;
  public static final int abc_textfield_default_mtrl_alpha = 2131230884;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230885;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230886;
  public static final int abc_textfield_search_material = 2131230887;
  /**
   * The abc_ values end here at 2131230888; the next value jumps to 2131231099, assigned to
   * default_cover in the static block.
   */
  public static final int abc_vector_test = 2131230888;
  /**
   * Blank final; it is assigned exactly once in the static block, which runs during class
   * initialization before any other class can read the field.
   */
  public static final int default_cover;
  public static final int gif_label = 2131231344;
  public static final int image_picker_back_btn_icon = 2131231518;
  /**
   * Set to 2131231519 in the static block, exactly between image_picker_back_btn_icon at
   * 2131231518 and image_picker_delete_icon at 2131231520.
   */
  public static final int image_picker_default_image;
  public static final int image_picker_delete_icon = 2131231520;
  public static final int image_picker_folder_indicator_icon = 2131231521;
  /**
   * Takes 2131231522 in the static block, filling the gap between 2131231521 above and 2131231523
   * below.
   */
  public static final int image_picker_folder_select_icon;
  public static final int image_picker_head_shadow = 2131231523;
  public static final int image_picker_loading_indicator = 2131231524;
  public static final int image_picker_main_bg = 2131231525;
  public static final int image_picker_right_arrow = 2131231526;
  /**
   * The notification_* values run consecutively from 2131232145 to 2131232156 with no gaps.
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
  public static final int notify_panel_notification_icon_bg = 2131232156;
  public static final int picker_progress_bg = 2131232161;
  public static final int picker_seek_bar_thumb = 2131232162;
  public static final int picker_seekbar_left_mv = 2131232163;
  public static final int picker_seekbar_progressbar = 2131232164;
  public static final int picker_selection_finish_btn_disable = 2131232165;
  public static final int picker_selection_next_step_btn = 2131232166;
  /**
   * This and the next two blank finals get 2131232167, 2131232168 and 2131232169, continuing from
   * picker_selection_next_step_btn at 2131232166 up to picker_video_item_bottom_bg at 2131232170.
   */
  public static final int picker_selection_selected_circle;
  public static final int picker_selection_unselect_circle_green;
  public static final int picker_selection_unselect_circle_white;
  public static final int picker_video_item_bottom_bg = 2131232170;
  public static final int record_video = 2131232246;
  /**
   * timeline_pause and timeline_play receive 2131232311 and 2131232312 in the block, the two
   * values just below timeline_video_empty at 2131232313.
   */
  public static final int timeline_pause;
  public static final int timeline_play;
  public static final int timeline_video_empty = 2131232313;
  /**
   * Receives 2131232444, one below video_selector_play_btn at 2131232445, the largest value in the
   * class.
   */
  public static final int video_cover_slider_bg;
  public static final int video_selector_play_btn = 2131232445;

  static {
    // Each blank final above is assigned here exactly once; dropping a line or adding a second
    // assignment is a compile error, and classes reading these fields load the current value at
    // run time instead of holding a copied literal.
    default_cover = 2131231099;
    image_picker_default_image = 2131231519;
    image_picker_folder_select_icon = 2131231522;
    picker_selection_selected_circle = 2131232167;
    picker_selection_unselect_circle_green = 2131232168;
    picker_selection_unselect_circle_white = 2131232169;
    timeline_pause = 2131232311;
    timeline_play = 2131232312;
    video_cover_slider_bg = 2131232444;
  }
}
