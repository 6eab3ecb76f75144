/*
 * Holds named int constants for layouts, listed in name order with values strictly increasing, so
 * each name has its own value. They are static final compile-time constants, so Java copies their
 * values into the classes that use them. Changing a value here has no effect on those classes
 * until they are recompiled.
 */
package app.res5;

public final class LayoutIds {
  public static final int activity_wns_log_upload = 2131492908;
  public static final int demo_activity_crash = 2131492929;
  public static final int demo_activity_tim = 2131492930;
  public static final int demo_audio_record_layout = 2131492931;
  public static final int demo_comment_layout = 2131492932;
  public static final int demo_downloader_layout = 2131492933;
  public static final int demo_framework_layout = 2131492934;
  public static final int demo_framework_second_layout = 2131492935;
  public static final int demo_imageloader_layout = 2131492936;
  public static final int demo_login_layout = 2131492937;
  public static final int demo_main_item = 2131492938;
  public static final int demo_main_item_title = 2131492939;
  public static final int demo_main_layout = 2131492940;
  public static final int demo_network_layout = 2131492941;
  public static final int demo_play_video_layout = 2131492942;
  public static final int demo_privacy_layout = 2131492943;
  public static final int demo_share_layout = 2131492944;
  public static final int demo_threadpool_layout = 2131492945;
  public static final int demo_upgrade_layout = 2131492946;
  public static final int demo_voice_to_text_layout = 2131492947;
  public static final int demo_webview_layout = 2131492949;
  public static final int demo_wns_layout = 2131492950;
  /**
   * The values are not contiguous, so no layout id can be computed from another by adding an
   * offset.
   */
  public static final int share_layout = 2131493300;
}
