/*
 * Integer IDs for drawable resources, held as compile-time constants that are copied into the code
 * referring to them.
 */
package res.ids;

public final class DrawableRes2 {
    public static final int action_bar_bg = 2131230890;
    public static final int back_normal = 2131230908;
    public static final int back_white_normal = 2131230913;
    public static final int bg_loading = 2131230973;
    /**
     * loading1 to loading9 take consecutive values, so each frame's ID is one more than the
     * previous one.
     */
    public static final int loading1 = 2131232045;
    public static final int loading2 = 2131232046;
    public static final int loading3 = 2131232047;
    public static final int loading4 = 2131232048;
    public static final int loading5 = 2131232049;
    public static final int loading6 = 2131232050;
    public static final int loading7 = 2131232051;
    public static final int loading8 = 2131232052;
    public static final int loading9 = 2131232053;
}
