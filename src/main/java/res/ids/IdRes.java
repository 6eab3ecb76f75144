/*
 * Integer IDs for view resources, held as compile-time constants that are copied into the code
 * using them.
 */
package res.ids;

public final class IdRes {
    public static final int custom_action_bar_middle_title = 2131296686;
    public static final int state_view_img = 2131297786;
    public static final int state_view_layout = 2131297787;
    public static final int state_view_text = 2131297788;
    public static final int state_view_text_really = 2131297789;
}
