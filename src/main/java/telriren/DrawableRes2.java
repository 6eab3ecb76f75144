/*
 * Drawable resource ids as int constants; btm_line is set in a static block, so it is not a
 * compile-time constant.
 */
package telriren;

public final class DrawableRes2 {
    public static final int common_toggle_bg = 2131231089;
    public static final int common_toggle_bg_close = 2131231090;
    public static final int common_toggle_bg_open = 2131231091;
    public static final int ic_launcher_background = 2131231437;
    public static final int btm_line;

    static {
        btm_line = 2131231013;
    }
}
