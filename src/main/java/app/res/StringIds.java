/*
 * Static int constants that give each entry a readable field name in place of a raw number. Each
 * field is a compile-time constant, so Java copies its value into every class that reads it, and a
 * changed value only reaches callers that are recompiled. Values rise from top to bottom, one
 * apart inside a run, with jumps between runs.
 */
package app.res;

/**
 * Holds only constants and declares no methods. If two fields shared a value, both names would
 * resolve to the same entry.
 */
public final class StringIds {
  /**
   * This abc_ run climbs by one per field, from 2131820546 up to 2131820572 at
   * abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description = 2131820546;
  public static final int abc_action_bar_up_description = 2131820547;
  public static final int abc_action_menu_overflow_description = 2131820548;
  public static final int abc_action_mode_done = 2131820549;
  public static final int abc_activity_chooser_view_see_all = 2131820550;
  public static final int abc_activitychooserview_choose_application = 2131820551;
  public static final int abc_capital_off = 2131820552;
  public static final int abc_capital_on = 2131820553;
  public static final int abc_menu_alt_shortcut_label = 2131820554;
  public static final int abc_menu_ctrl_shortcut_label = 2131820555;
  public static final int abc_menu_delete_shortcut_label = 2131820556;
  public static final int abc_menu_enter_shortcut_label = 2131820557;
  public static final int abc_menu_function_shortcut_label = 2131820558;
  public static final int abc_menu_meta_shortcut_label = 2131820559;
  public static final int abc_menu_shift_shortcut_label = 2131820560;
  public static final int abc_menu_space_shortcut_label = 2131820561;
  public static final int abc_menu_sym_shortcut_label = 2131820562;
  public static final int abc_prepend_shortcut_label = 2131820563;
  public static final int abc_search_hint = 2131820564;
  public static final int abc_searchview_description_clear = 2131820565;
  public static final int abc_searchview_description_query = 2131820566;
  public static final int abc_searchview_description_search = 2131820567;
  public static final int abc_searchview_description_submit = 2131820568;
  public static final int abc_searchview_description_voice = 2131820569;
  public static final int abc_shareactionprovider_share_with = 2131820570;
  public static final int abc_shareactionprovider_share_with_application = 2131820571;
  public static final int abc_toolbar_collapse_description = 2131820572;
  /**
   * Stands apart from both runs, 32 above the last abc_ value and well below the first kk_ value.
   */
  public static final int app_name = 2131820604;
  /**
   * The kk_ run is contiguous from 2131821073 to 2131821098, covering the menu, dialog, portrait,
   * progress, tag and collapsible-text entries.
   */
  public static final int kk_menu_back = 2131821073;
  public static final int kk_menu_more = 2131821074;
  public static final int kk_menu_search = 2131821075;
  public static final int kk_string_bottom_sheet_footer_default_text = 2131821076;
  public static final int kk_string_dialog_close_content_description = 2131821077;
  public static final int kk_string_dialog_guide_submit_default_text = 2131821078;
  public static final int kk_string_portrait_content_description = 2131821079;
  public static final int kk_string_portrait_view_online_ktv_texts = 2131821080;
  public static final int kk_string_portrait_view_online_live_texts = 2131821081;
  public static final int kk_string_progress_dialog_complete_text = 2131821082;
  public static final int kk_string_progress_dialog_loading_text = 2131821083;
  public static final int kk_string_tag_a = 2131821084;
  public static final int kk_string_tag_auth_v = 2131821085;
  public static final int kk_string_tag_b = 2131821086;
  public static final int kk_string_tag_c = 2131821087;
  public static final int kk_string_tag_hq = 2131821088;
  public static final int kk_string_tag_ktv = 2131821089;
  public static final int kk_string_tag_no_1 = 2131821090;
  public static final int kk_string_tag_no_2 = 2131821091;
  public static final int kk_string_tag_no_3 = 2131821092;
  public static final int kk_string_tag_s = 2131821093;
  public static final int kk_string_tag_ss = 2131821094;
  public static final int kk_string_tag_sss = 2131821095;
  public static final int kk_string_tag_topic = 2131821096;
  public static final int kk_string_tag_vip = 2131821097;
  public static final int kk_string_text_collapsible_open = 2131821098;
  /**
   * The last two values are isolated again, and each is larger than every value above it, so the
   * whole table stays in ascending order.
   */
  public static final int search_menu_title = 2131821502;
  public static final int status_bar_notification_info_overflow = 2131821592;
}
