/*
 * Re-exports kk design colour resource ids from the app's R class as static int constants with the
 * same names.
 */
package app.res;

import com.lordaren.virtual.idol.android.R;

/**
 * The kk design colours.
 */
public final class ColorRes2 {
    /**
     * Each value is a resource id, not a colour; resolve it through a Context or Resources before
     * drawing with it.
     */
    public static final int kk_color_button_fill_surface = R.color.kk_color_button_fill_surface;
    public static final int kk_color_button_border_trans = R.color.kk_color_button_border_trans;
    public static final int kk_color_button_text_primary = R.color.kk_color_button_text_primary;
    public static final int kk_color_white = R.color.kk_color_white;
    public static final int kk_color_link = R.color.kk_color_link;
    public static final int kk_edittext_text = R.color.kk_edittext_text;
    public static final int kk_text_primary = R.color.kk_text_primary;
    public static final int kk_edittext_hint = R.color.kk_edittext_hint;
}
