/*
 * Holds a fixed table of named integer identifiers for views and related tags. Each is a public
 * static final int that other code reads directly, and nothing changes after class initialization.
 * Every field except content is a compile-time constant, so its number is copied into each class
 * that reads it, and a change here only reaches those classes once they are recompiled. The values
 * are distinct and rise in the same order as the field names sorted as plain strings.
 */
package app.resources2;

/**
 * All members are static, so the class works as a namespace and readers use ViewIds.name without
 * an instance. Nothing here checks the numbers, so a new entry must not reuse an existing value,
 * or two names would share one identifier.
 */
public final class ViewIds
{
	/**
	 * The numbering starts here and climbs with the names. It leaves gaps, such as the jump from
	 * 2131296363 to 2131296368, and nothing in this class relies on the values being consecutive.
	 */
	public static final int accessibility_action_clickable_span = 2131296331;
	/**
	 * The thirty-two custom action entries, 0 through 31, are ordered as strings rather than as
	 * numbers. So _1 is 2131296333, _10 through _19 follow it, and _2 only comes at 2131296344.
	 * Adding 2 to _0 gives 2131296334, which is _10, so code that wants action n must name its
	 * field rather than compute it.
	 */
	public static final int accessibility_custom_action_0 = 2131296332;
	public static final int accessibility_custom_action_1 = 2131296333;
	public static final int accessibility_custom_action_10 = 2131296334;
	public static final int accessibility_custom_action_11 = 2131296335;
	public static final int accessibility_custom_action_12 = 2131296336;
	public static final int accessibility_custom_action_13 = 2131296337;
	public static final int accessibility_custom_action_14 = 2131296338;
	public static final int accessibility_custom_action_15 = 2131296339;
	public static final int accessibility_custom_action_16 = 2131296340;
	public static final int accessibility_custom_action_17 = 2131296341;
	public static final int accessibility_custom_action_18 = 2131296342;
	public static final int accessibility_custom_action_19 = 2131296343;
	public static final int accessibility_custom_action_2 = 2131296344;
	public static final int accessibility_custom_action_20 = 2131296345;
	public static final int accessibility_custom_action_21 = 2131296346;
	public static final int accessibility_custom_action_22 = 2131296347;
	public static final int accessibility_custom_action_23 = 2131296348;
	public static final int accessibility_custom_action_24 = 2131296349;
	public static final int accessibility_custom_action_25 = 2131296350;
	public static final int accessibility_custom_action_26 = 2131296351;
	public static final int accessibility_custom_action_27 = 2131296352;
	public static final int accessibility_custom_action_28 = 2131296353;
	public static final int accessibility_custom_action_29 = 2131296354;
	public static final int accessibility_custom_action_3 = 2131296355;
	public static final int accessibility_custom_action_30 = 2131296356;
	public static final int accessibility_custom_action_31 = 2131296357;
	public static final int accessibility_custom_action_4 = 2131296358;
	public static final int accessibility_custom_action_5 = 2131296359;
	public static final int accessibility_custom_action_6 = 2131296360;
	public static final int accessibility_custom_action_7 = 2131296361;
	public static final int accessibility_custom_action_8 = 2131296362;
	public static final int accessibility_custom_action_9 = 2131296363;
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
	public static final int alertTitle = 2131296397;
	public static final int async = 2131296422;
	public static final int blocking = 2131296472;
	public static final int buttonPanel = 2131296539;
	public static final int checkbox = 2131296582;
	public static final int checked = 2131296583;
	public static final int chronometer = 2131296587;
	/**
	 * Declared without an initializer, content is a blank final that the static block must assign
	 * exactly once. Because of that it is not a constant variable: readers fetch it at run time
	 * instead of copying the number, and it cannot serve as a case label in a switch.
	 */
	public static final int content;
	public static final int contentPanel = 2131296657;
	public static final int custom = 2131296684;
	public static final int customPanel = 2131296685;
	public static final int decor_content_parent = 2131296706;
	public static final int default_activity_button = 2131296708;
	public static final int dialog_button = 2131296727;
	public static final int edit_query = 2131296880;
	public static final int expand_activities_button = 2131296918;
	public static final int expanded_menu = 2131296919;
	public static final int forever = 2131296956;
	public static final int group_divider = 2131297011;
	public static final int home = 2131297040;
	public static final int icon = 2131297057;
	public static final int icon_group = 2131297061;
	public static final int image = 2131297066;
	public static final int info = 2131297084;
	public static final int italic = 2131297109;
	public static final int line1 = 2131297279;
	public static final int line3 = 2131297280;
	public static final int listMode = 2131297284;
	public static final int list_item = 2131297287;
	public static final int message = 2131297366;
	public static final int multiply = 2131297417;
	public static final int none = 2131297451;
	public static final int normal = 2131297452;
	public static final int notification_background = 2131297454;
	public static final int notification_main_column = 2131297455;
	public static final int notification_main_column_container = 2131297456;
	public static final int off = 2131297458;
	public static final int on = 2131297459;
	public static final int parentPanel = 2131297482;
	public static final int progress_circular = 2131297532;
	public static final int progress_horizontal = 2131297533;
	public static final int radio = 2131297570;
	public static final int right_icon = 2131297613;
	public static final int right_side = 2131297614;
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
	public static final int select_dialog_listview = 2131297687;
	public static final int shortcut = 2131297734;
	public static final int spacer = 2131297765;
	public static final int split_action_bar = 2131297769;
	public static final int src_atop = 2131297774;
	public static final int src_in = 2131297775;
	public static final int src_over = 2131297776;
	public static final int submenuarrow = 2131297803;
	public static final int submit_area = 2131297804;
	public static final int tabMode = 2131297821;
	/**
	 * The tag_ entries follow the same ordering rule, running from 2131297824 to 2131297835 with
	 * gaps at 2131297828 to 2131297830 and at 2131297832.
	 */
	public static final int tag_accessibility_actions = 2131297824;
	public static final int tag_accessibility_clickable_spans = 2131297825;
	public static final int tag_accessibility_heading = 2131297826;
	public static final int tag_accessibility_pane_title = 2131297827;
	public static final int tag_screen_reader_focusable = 2131297831;
	public static final int tag_transition_group = 2131297833;
	public static final int tag_unhandled_key_event_manager = 2131297834;
	public static final int tag_unhandled_key_listeners = 2131297835;
	public static final int text = 2131297840;
	public static final int text2 = 2131297841;
	public static final int textSpacerNoButtons = 2131297845;
	public static final int textSpacerNoTitle = 2131297846;
	public static final int time = 2131297868;
	public static final int title = 2131297876;
	public static final int titleDividerNoCustom = 2131297878;
	public static final int title_template = 2131297885;
	public static final int topPanel = 2131297895;
	public static final int unchecked = 2131297986;
	public static final int uniform = 2131297987;
	public static final int up = 2131297990;
	/**
	 * wrap_content sorts last and holds the largest value, so the whole table spans 2131296331 to
	 * 2131298103.
	 */
	public static final int wrap_content = 2131298103;

	/**
	 * Runs once when the class is initialized, before any read of content can complete, and gives
	 * the blank final its only value. Removing the assignment would stop compilation, since a
	 * static blank final must be definitely assigned by the end of static initialization, and a
	 * second assignment would be rejected for the same reason.
	 */
	static
	{
		// The value keeps the ascending order: it sits after checked at 2131296583 and chronometer
		// at 2131296587, and before contentPanel at 2131296657, matching where content falls among
		// the sorted names.
		content = 2131296654;
	}
}
