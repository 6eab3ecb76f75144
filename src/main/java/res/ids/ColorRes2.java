/*
 * Integer IDs for color resources, held as compile-time constants that are copied into the code
 * using them.
 */
package res.ids;

public final class ColorRes2 {
    public static final int action_bar_bg = 2131099688;
    public static final int action_bar_bg_dark = 2131099689;
    public static final int colorGray = 2131099739;
    public static final int colorGray2 = 2131099741;
    public static final int colorWhite = 2131099745;
    public static final int lineC6 = 2131100150;
}
