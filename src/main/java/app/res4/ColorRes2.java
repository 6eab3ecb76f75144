/*
 * Named int constants. Most are compile-time constants; the three assigned in the static block are
 * not.
 */
package app.res4;

public final class ColorRes2 {
    /**
     * action_bar_bg, action_bar_bg_dark and colorBlack are blank finals. Each must be assigned
     * exactly once in the static block, or the class does not compile.
     */
    public static final int action_bar_bg;

    public static final int action_bar_bg_dark;

    public static final int action_bar_text_color = 2131099690;

    public static final int button_transparent_press = 2131099728;

    public static final int colorBlack;

    public static final int colorPrimary = 2131099742;

    public static final int colorPrimaryDark = 2131099743;

    public static final int common_button_text_disable = 2131099768;

    public static final int common_button_text_normal = 2131099769;

    public static final int invite_office_qq_num = 2131099862;

    public static final int skin_font_c4 = 2131100771;

    public static final int skin_text_gray_light = 2131100772;

    public static final int transparent = 2131100798;

    static {
        action_bar_bg = 2131099688;
        action_bar_bg_dark = 2131099689;
        colorBlack = 2131099734;
    }
}
