/*
 * Compile-time int constants for color resource ids, one per name. Because they are static final
 * literals, the compiler inlines them into callers. If a value changes, every caller must be
 * recompiled to see it.
 */
package app.res.ids;

/**
 * Color resource ids.
 */
public final class ColorIds {
    /**
     * Each value must match the id built for its resource. The names here carry no meaning for the
     * code.
     */
    public static final int action_bar_bg = 0x7f060028;

    public static final int action_bar_bg_dark = 0x7f060029;

    public static final int action_bar_text_color = 0x7f06002a;

    public static final int black = 0x7f06003e;

    public static final int colorWhite = 0x7f060061;

    public static final int colorYellow = 0x7f060062;

    public static final int kg_color_transparent = 0x7f0600db;

    public static final int purple_200 = 0x7f060453;

    public static final int purple_500 = 0x7f060454;

    public static final int purple_700 = 0x7f060455;

    public static final int status_bar_bg_color = 0x7f060466;

    public static final int teal_200 = 0x7f060475;

    public static final int teal_700 = 0x7f060476;

    public static final int white = 0x7f0604b4;

    public static final int window_background_default = 0x7f0604ba;
}
