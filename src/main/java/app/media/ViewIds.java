/*
 * Holds int view ids for the media picker screens as public static final fields. Most fields get a
 * constant value in their declaration and are therefore compile-time constants. The rest are
 * declared blank, and each is assigned once in the static initializer at the end, which makes them
 * ordinary run-time values. The class is final and keeps no other state, so its only behavior is
 * that one-time initialization.
 */
package app.media;

/**
 * View ids used by the media picker screens.
 */
public final class ViewIds {
  /**
   * A constant expression: javac copies 2131296364 into each class that reads action0, so reading
   * it does not initialize ViewIds, and a changed value reaches callers only after they are
   * recompiled.
   */
  public static final int action0 = 2131296364;
  public static final int action_bar = 2131296368;
  public static final int action_bar_activity_content = 2131296369;
  public static final int action_bar_container = 2131296370;
  public static final int action_bar_root = 2131296371;
  public static final int action_bar_spinner = 2131296372;
  public static final int action_bar_subtitle = 2131296373;
  public static final int action_bar_title = 2131296374;
  public static final int action_container = 2131296375;
  public static final int action_context_bar = 2131296376;
  public static final int action_divider = 2131296377;
  public static final int action_image = 2131296378;
  public static final int action_menu_divider = 2131296379;
  public static final int action_menu_presenter = 2131296380;
  public static final int action_mode_bar = 2131296381;
  public static final int action_mode_bar_stub = 2131296382;
  public static final int action_mode_close_button = 2131296383;
  public static final int action_text = 2131296384;
  public static final int actions = 2131296385;
  public static final int activity_chooser_view_content = 2131296387;
  public static final int add = 2131296393;
  public static final int album_tv = 2131296396;
  public static final int alertTitle = 2131296397;
  public static final int all = 2131296399;
  public static final int all_time = 2131296401;
  public static final int always = 2131296404;
  public static final int async = 2131296422;
  /**
   * Blank final set in the static block, so it is not a constant expression: a switch over an id
   * may use case ViewIds.action0 but not case ViewIds.back_btn.
   */
  public static final int back_btn;
  public static final int basic = 2131296462;
  public static final int beginning = 2131296465;
  public static final int blocking = 2131296472;
  public static final int bottom = 2131296479;
  public static final int bottom_area = 2131296484;
  public static final int bottom_divider = 2131296485;
  public static final int bottom_view = 2131296490;
  public static final int buttonPanel = 2131296539;
  public static final int cancel_action = 2131296547;
  public static final int cancel_tv = 2131296549;
  public static final int chains = 2131296572;
  public static final int checkbox = 2131296582;
  public static final int chronometer = 2131296587;
  /**
   * Like the other blank finals, it is read from the field at run time rather than inlined, so
   * callers see whatever the static block assigns without being rebuilt.
   */
  public static final int clip_loading;
  public static final int clip_title_bar;
  public static final int collapseActionView = 2131296603;
  public static final int confirm_btn = 2131296647;
  public static final int confirm_tv;
  public static final int container = 2131296653;
  public static final int contentPanel = 2131296657;
  public static final int content_layout = 2131296660;
  /**
   * The first read of this field, or of any other blank final here, runs the static initializer of
   * ViewIds if it has not run yet; reading only constant fields such as container never does.
   */
  public static final int count;
  public static final int current_time = 2131296682;
  public static final int custom = 2131296684;
  public static final int customPanel = 2131296685;
  public static final int decor_content_parent = 2131296706;
  public static final int default_activity_button = 2131296708;
  public static final int delete_btn = 2131296709;
  public static final int delete_btn_touch_view = 2131296710;
  public static final int disableHome = 2131296733;
  /**
   * It cannot serve as an annotation element value either, because annotation values, like case
   * labels, must be constant expressions.
   */
  public static final int duration;
  public static final int edit_query = 2131296880;
  public static final int empty_tip = 2131296899;
  public static final int empty_view = 2131296900;
  public static final int end = 2131296904;
  public static final int end_padder = 2131296907;
  public static final int expand_activities_button = 2131296918;
  public static final int expanded_menu = 2131296919;
  public static final int finish_btn = 2131296929;
  public static final int finish_btn_container = 2131296930;
  public static final int fit_time_video_cover;
  public static final int fl_video_display_area = 2131296941;
  public static final int folder_container = 2131296948;
  public static final int folder_indicator_icon = 2131296949;
  public static final int folder_recycler_view = 2131296951;
  public static final int folder_title_container = 2131296952;
  public static final int folder_tv = 2131296953;
  public static final int forever = 2131296956;
  public static final int home = 2131297040;
  public static final int homeAsUp = 2131297041;
  public static final int icon = 2131297057;
  public static final int icon_group = 2131297061;
  public static final int ifRoom = 2131297063;
  /**
   * image, image_local_url, image_view and image_view_gif are four separate blank finals, each
   * assigned its own value below.
   */
  public static final int image;
  public static final int image_local_url;
  public static final int image_view;
  public static final int image_view_gif;
  public static final int index_tv;
  public static final int info = 2131297084;
  public static final int italic = 2131297109;
  public static final int item_touch_helper_previous_elevation = 2131297122;
  public static final int left = 2131297262;
  public static final int line1 = 2131297279;
  public static final int line3 = 2131297280;
  public static final int listMode = 2131297284;
  public static final int list_item = 2131297287;
  public static final int loading_text = 2131297303;
  public static final int loading_view = 2131297304;
  public static final int mask;
  public static final int media_actions = 2131297359;
  public static final int middle = 2131297367;
  public static final int multiply = 2131297417;
  public static final int name;
  public static final int never = 2131297442;
  public static final int next_layout = 2131297447;
  public static final int next_step_btn = 2131297448;
  public static final int none = 2131297451;
  public static final int normal = 2131297452;
  public static final int notification_background = 2131297454;
  public static final int notification_main_column = 2131297455;
  public static final int notification_main_column_container = 2131297456;
  public static final int packed = 2131297475;
  public static final int parent = 2131297481;
  public static final int parentPanel = 2131297482;
  public static final int play_btn = 2131297504;
  public static final int position_tv = 2131297510;
  public static final int preview_btn = 2131297514;
  public static final int preview_cover = 2131297515;
  public static final int progress_bar = 2131297530;
  public static final int progress_circular = 2131297532;
  public static final int progress_horizontal = 2131297533;
  public static final int radio = 2131297570;
  public static final int recycler_view = 2131297585;
  public static final int right = 2131297604;
  public static final int right_icon = 2131297613;
  public static final int right_side = 2131297614;
  /**
   * Comparing an id with == against root works as with any int; only contexts that demand a
   * compile-time constant reject it.
   */
  public static final int root;
  public static final int screen = 2131297646;
  public static final int scrollIndicatorDown = 2131297648;
  public static final int scrollIndicatorUp = 2131297649;
  public static final int scrollView = 2131297651;
  public static final int search_badge = 2131297658;
  public static final int search_bar = 2131297659;
  public static final int search_button = 2131297661;
  public static final int search_close_btn = 2131297662;
  public static final int search_edit_frame = 2131297664;
  public static final int search_go_btn = 2131297665;
  public static final int search_mag_icon = 2131297666;
  public static final int search_plate = 2131297667;
  public static final int search_src_text = 2131297668;
  public static final int search_voice_btn = 2131297683;
  public static final int seek_bar = 2131297685;
  public static final int select_dialog_listview = 2131297687;
  /**
   * select_icon, selection_touch_view and selection_view are blank finals, while the neighbouring
   * select_dialog_listview is a constant, so the two kinds sit side by side in this list.
   */
  public static final int select_icon;
  public static final int selection_touch_view;
  public static final int selection_view;
  public static final int shortcut = 2131297734;
  public static final int showCustom = 2131297735;
  public static final int showHome = 2131297736;
  public static final int showTitle = 2131297738;
  public static final int single_gif_label;
  public static final int spacer = 2131297765;
  public static final int split_action_bar = 2131297769;
  public static final int spread = 2131297770;
  public static final int spread_inside = 2131297771;
  public static final int src_atop = 2131297774;
  public static final int src_in = 2131297775;
  public static final int src_over = 2131297776;
  public static final int start = 2131297778;
  public static final int status_bar_latest_event_content = 2131297792;
  public static final int status_bar_view = 2131297793;
  public static final int submenuarrow = 2131297803;
  public static final int submit_area = 2131297804;
  public static final int tabMode = 2131297821;
  public static final int tag_transition_group = 2131297833;
  public static final int text = 2131297840;
  public static final int text2 = 2131297841;
  public static final int textSpacerNoButtons = 2131297845;
  public static final int thumbnail_image;
  public static final int time = 2131297868;
  public static final int title = 2131297876;
  public static final int title_bar_split = 2131297884;
  public static final int title_template = 2131297885;
  public static final int top = 2131297890;
  public static final int topPanel = 2131297895;
  public static final int top_view;
  public static final int up = 2131297990;
  public static final int useLogo = 2131297996;
  /**
   * Its neighbours video_fragment_square_mode_tips and video_fragment_total_duration are
   * constants. Moving a value from the static block into a declaration turns a field into a
   * constant and changes the rules above for it.
   */
  public static final int video_fragment_selector_view;
  public static final int video_fragment_square_mode_tips = 2131298021;
  public static final int video_fragment_total_duration = 2131298022;
  public static final int video_play = 2131298024;
  public static final int video_play_button;
  public static final int video_root = 2131298027;
  public static final int video_selector_view = 2131298028;
  /**
   * video_shadow, video_view and video_play_button take their values from the static block, unlike
   * video_play and video_root, which are declared with constants.
   */
  public static final int video_shadow;
  public static final int video_view;
  public static final int view_pager = 2131298034;
  public static final int view_video_display_area = 2131298040;
  public static final int view_video_display_area1 = 2131298041;
  public static final int view_video_display_area2 = 2131298042;
  public static final int withText = 2131298098;
  public static final int wrap = 2131298102;
  public static final int wrap_content = 2131298103;

  static {
    back_btn = 2131296453;
    clip_loading = 2131296596;
    clip_title_bar = 2131296597;
    confirm_tv = 2131296649;
    count = 2131296667;
    duration = 2131296757;
    fit_time_video_cover = 2131296938;
    image = 2131297066;
    image_local_url = 2131297072;
    image_view = 2131297074;
    image_view_gif = 2131297075;
    index_tv = 2131297083;
    mask = 2131297333;
    name = 2131297424;
    root = 2131297624;
    select_icon = 2131297689;
    selection_touch_view = 2131297694;
    selection_view = 2131297696;
    single_gif_label = 2131297741;
    thumbnail_image = 2131297866;
    top_view = 2131297902;
    video_fragment_selector_view = 2131298020;
    video_play_button = 2131298025;
    video_shadow = 2131298029;
    // A new blank final declared above needs its own line in this block, or compilation fails with
    // a field that might not have been initialized.
    video_view = 2131298030;
  }
}
