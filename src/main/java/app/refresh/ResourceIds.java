/*
 * Holds named integer identifiers as static constants. All fields but one get their value in the
 * declaration. refresh_animation_id is declared blank and given its value in a static initializer,
 * which changes how Java treats it compared with the rest.
 */
package app.refresh;

public final class ResourceIds {
    /**
     * Because it is assigned in the static block rather than in the declaration, this is not a
     * constant expression. Code that reads it gets the value at run time instead of a copy inlined
     * when that code was compiled. It also cannot serve as a case label in a switch.
     */
    public static final int refresh_animation_id;

    /**
     * Each field from here on is a compile-time constant, so javac copies its value into every
     * class that reads it. After changing a value, those classes must be recompiled or they keep
     * the old one. Names are sorted as strings, which is why _10 to _19 come before _2.
     */
    public static final int accessibility_action_clickable_span = 2131296331;
    /**
     * The 32 fields numbered 0 to 31 hold consecutive values, but in name order rather than
     * numeric order. For example, _1 is 2131296333 while _2 is 2131296344, because _10 to _19 fall
     * between them.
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
    public static final int action_container = 2131296375;
    public static final int action_divider = 2131296377;
    public static final int action_image = 2131296378;
    public static final int action_text = 2131296384;
    public static final int actions = 2131296385;
    public static final int async = 2131296422;
    public static final int blocking = 2131296472;
    public static final int chronometer = 2131296587;
    public static final int dialog_button = 2131296727;
    public static final int forever = 2131296956;
    public static final int icon = 2131297057;
    public static final int icon_group = 2131297061;
    public static final int info = 2131297084;
    public static final int italic = 2131297109;
    public static final int item_touch_helper_previous_elevation = 2131297122;
    public static final int line1 = 2131297279;
    public static final int line3 = 2131297280;
    public static final int normal = 2131297452;
    public static final int notification_background = 2131297454;
    public static final int notification_main_column = 2131297455;
    public static final int notification_main_column_container = 2131297456;
    public static final int right_icon = 2131297613;
    public static final int right_side = 2131297614;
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

    static {
        // Runs when the class is initialized: on the first read of refresh_animation_id or any
        // other access that needs initialization. Reading only the constant fields above does not
        // trigger it.
        refresh_animation_id = 2131297587;
    }
}
