/*
 * Holds int string resource ids for the media picker as public static final fields. Most get a
 * constant in their declaration. Ten are declared blank and assigned once in the static
 * initializer, so they are run-time values rather than compile-time constants, which limits where
 * they can be used.
 */
package app.media;

/**
 * String resource ids used by the media picker screens.
 */
public final class StringIds {
  /**
   * A constant expression, so javac copies its value into each class that reads it; a changed
   * value reaches other classes only when they are recompiled.
   */
  public static final int abc_action_bar_home_description = 2131820546;
  public static final int abc_action_bar_up_description = 2131820547;
  public static final int abc_action_menu_overflow_description = 2131820548;
  public static final int abc_action_mode_done = 2131820549;
  public static final int abc_activity_chooser_view_see_all = 2131820550;
  public static final int abc_activitychooserview_choose_application = 2131820551;
  public static final int abc_capital_off = 2131820552;
  public static final int abc_capital_on = 2131820553;
  public static final int abc_search_hint = 2131820564;
  public static final int abc_searchview_description_clear = 2131820565;
  public static final int abc_searchview_description_query = 2131820566;
  public static final int abc_searchview_description_search = 2131820567;
  public static final int abc_searchview_description_submit = 2131820568;
  public static final int abc_searchview_description_voice = 2131820569;
  public static final int abc_shareactionprovider_share_with = 2131820570;
  public static final int abc_shareactionprovider_share_with_application = 2131820571;
  public static final int abc_toolbar_collapse_description = 2131820572;
  public static final int app_name = 2131820604;
  /**
   * Blank final, so it is not a constant expression: case StringIds.btn_finish_text is rejected in
   * a switch, while case StringIds.app_name compiles.
   */
  public static final int btn_finish_text;
  public static final int file_bitmap;
  public static final int file_not_exist;
  public static final int image_too_large_tips;
  public static final int module_album = 2131821180;
  public static final int module_all_picture = 2131821181;
  public static final int module_cancel = 2131821182;
  public static final int module_clip_duration;
  public static final int module_clip_video = 2131821184;
  public static final int module_confirm = 2131821185;
  public static final int module_doing = 2131821186;
  public static final int module_finish = 2131821187;
  public static final int module_next_step = 2131821188;
  public static final int module_ok = 2131821189;
  public static final int module_preview_video = 2131821190;
  public static final int module_select_video_cover = 2131821191;
  public static final int module_select_video_cover_tips = 2131821192;
  public static final int no_pic;
  public static final int no_pic_or_video;
  public static final int no_video;
  public static final int picture_selector_selected;
  public static final int picture_selector_unselect;
  public static final int search_menu_title = 2131821502;
  public static final int status_bar_notification_info_overflow = 2131821592;
  public static final int video_fragment_square_mode_tips_text = 2131821686;

  static {
    // Must assign each blank final declared above exactly once. It runs on the first read of one
    // of those fields, because reading an inlined constant such as app_name does not initialize
    // the class.
    btn_finish_text = 2131820646;
    file_bitmap = 2131820917;
    file_not_exist = 2131820918;
    image_too_large_tips = 2131821029;
    module_clip_duration = 2131821183;
    no_pic = 2131821267;
    no_pic_or_video = 2131821268;
    no_video = 2131821270;
    picture_selector_selected = 2131821345;
    picture_selector_unselect = 2131821346;
  }
}
