/*
 * Holds integer resource ids for views, tags and layout attribute values, plus six fields assigned
 * in a static initializer instead of inline. There are no methods or shared state, so the only
 * behavior is class initialization, which sets those six fields before any of them can be read.
 */
package id;

public final class IdIds {
    /**
     * Constants with an inline literal are compile-time constants, so Java copies their values
     * into each class that reads them; a change here reaches those classes only after they are
     * recompiled.
     */
    public static final int accessibility_action_clickable_span = 2131296331;
    /**
     * The 32 custom action ids are numbered in string order of their names, not numeric order: _0
     * is 2131296332, _1 is 2131296333, _10 is 2131296334, and _2 only comes at 2131296344, after
     * _19.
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
    /**
     * Code that picks an action id by index must use the named field, since
     * accessibility_custom_action_1 plus one gives the _10 id, not _2.
     */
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
    /**
     * From here the values are no longer consecutive: action_container is 2131296375 and
     * action_divider 2131296377, so no id may be derived by adding to another.
     */
    public static final int action_container = 2131296375;
    public static final int action_divider = 2131296377;
    public static final int action_image = 2131296378;
    public static final int action_text = 2131296384;
    public static final int actions = 2131296385;
    public static final int async = 2131296422;
    public static final int blocking = 2131296472;
    public static final int bottom = 2131296479;
    public static final int chronometer = 2131296587;
    public static final int dialog_button = 2131296727;
    public static final int end = 2131296904;
    public static final int forever = 2131296956;
    public static final int gone = 2131296980;
    public static final int icon = 2131297057;
    public static final int icon_group = 2131297061;
    public static final int info = 2131297084;
    public static final int invisible = 2131297103;
    public static final int italic = 2131297109;
    public static final int left = 2131297262;
    public static final int line1 = 2131297279;
    public static final int line3 = 2131297280;
    /**
     * Blank final set in the static block at the end, so it is not a compile-time constant and is
     * read from this class at run time rather than copied into callers.
     */
    public static final int ll_notification_title;
    public static final int normal = 2131297452;
    public static final int notification_background = 2131297454;
    public static final int notification_main_column = 2131297455;
    public static final int notification_main_column_container = 2131297456;
    public static final int packed = 2131297475;
    public static final int parent = 2131297481;
    public static final int percent = 2131297491;
    /**
     * Also set in the static block, as are rrl_container, rrl_container_bg_color and the two
     * tv_notification fields.
     */
    public static final int permission_root;
    public static final int right = 2131297604;
    public static final int right_icon = 2131297613;
    public static final int right_side = 2131297614;
    public static final int root = 2131297624;
    public static final int rrl_container;
    public static final int rrl_container_bg_color;
    public static final int spread = 2131297770;
    public static final int spread_inside = 2131297771;
    public static final int start = 2131297778;
    /**
     * The tag ids run from 2131297824 to 2131297827, then skip to 2131297831 and 2131297833, so
     * they too cannot be computed from one another.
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
    public static final int time = 2131297868;
    public static final int title = 2131297876;
    public static final int top = 2131297890;
    public static final int tv_notification_subtitle;
    public static final int tv_notification_title;
    /**
     * Fields are sorted by name, and the static-block fields keep that same order and value
     * sequence among the inline ones.
     */
    public static final int wrap = 2131298102;

    static {
        // Runs once at class initialization; for example ll_notification_title gets 2131297291,
        // which falls between line3 at 2131297280 and normal at 2131297452, matching its name
        // position.
        ll_notification_title = 2131297291;
        permission_root = 2131297492;
        rrl_container = 2131297633;
        rrl_container_bg_color = 2131297634;
        tv_notification_subtitle = 2131297935;
        tv_notification_title = 2131297936;
    }
}
