/*
 * Holds named int constants for views, listed in name order with values strictly increasing, so no
 * two names share a value. They are static final compile-time constants, so Java copies their
 * values into every class that references them. Editing a value here changes nothing in those
 * classes until they are recompiled. The class is final and declares only constants.
 */
package app.res5;

public final class ViewIds {
  /**
   * Values are not consecutive: async_delay_tv to async_load_btn jumps from 2131296427 to
   * 2131296431. One id therefore cannot be derived from another by adding an offset.
   */
  public static final int async_btn = 2131296423;
  public static final int async_cycle_btn = 2131296424;
  public static final int async_cycle_tv = 2131296425;
  public static final int async_delay_btn = 2131296426;
  public static final int async_delay_tv = 2131296427;
  public static final int async_load_btn = 2131296431;
  public static final int async_load_iv = 2131296432;
  public static final int async_tv = 2131296433;
  public static final int async_ui_btn = 2131296434;
  public static final int audioPath = 2131296440;
  public static final int change_to_en = 2131296574;
  public static final int change_to_zh_hans = 2131296575;
  public static final int change_to_zh_hant = 2131296576;
  public static final int channel = 2131296577;
  public static final int check_result_tv = 2131296581;
  public static final int clear_text = 2131296593;
  public static final int container = 2131296653;
  public static final int current_version_tv = 2131296683;
  public static final int debug_half_screen = 2131296698;
  public static final int debug_title_bar = 2131296702;
  public static final int debug_x5_url = 2131296703;
  public static final int demo_login_act = 2131296713;
  public static final int download_btn = 2131296745;
  public static final int edit_text = 2131296881;
  public static final int emo_view = 2131296894;
  public static final int frameLayout_container = 2131296960;
  public static final int framework_btn = 2131296961;
  public static final int framework_tv = 2131296962;
  public static final int go_to_market = 2131296978;
  public static final int icon_arrow = 2131297059;
  public static final int jump_bridge_btn = 2131297148;
  public static final int jump_btn = 2131297149;
  public static final int local_language = 2131297309;
  public static final int login_qq = 2131297315;
  public static final int login_visitor = 2131297317;
  public static final int login_wx = 2131297318;
  public static final int logout = 2131297319;
  public static final int mergeAcc = 2131297365;
  public static final int network_btn = 2131297438;
  public static final int network_tv = 2131297441;
  public static final int pauseRecord = 2131297489;
  public static final int play_voice = 2131297505;
  public static final int recyclerView = 2131297581;
  public static final int request = 2131297599;
  /**
   * result and result_tv are separate ids with different values, so one cannot stand in for the
   * other.
   */
  public static final int result = 2131297600;
  public static final int result_tv = 2131297601;
  public static final int share_recycler_view = 2131297729;
  public static final int startRecord = 2131297781;
  public static final int startUpload = 2131297783;
  /**
   * start_record differs from startRecord above: the two spellings are different constants, so
   * callers must use the exact one their layout defines.
   */
  public static final int start_record = 2131297785;
  public static final int stopRecord = 2131297797;
  /**
   * stopRecord and stop_record likewise name two different ids.
   */
  public static final int stop_record = 2131297798;
  public static final int sync_f_load_btn = 2131297811;
  public static final int sync_f_load_iv = 2131297812;
  public static final int sync_load_btn = 2131297813;
  public static final int sync_load_iv = 2131297814;
  public static final int system_language = 2131297816;
  public static final int test_anr_crash = 2131297838;
  public static final int test_java_crash = 2131297839;
  public static final int titleBar = 2131297877;
  public static final int txt_description = 2131297983;
  public static final int txt_title = 2131297985;
  public static final int uploadBtn = 2131297992;
  public static final int url = 2131297995;
}
