/*
 * Copies three color resource IDs from R.color under identical names, spelling included.
 */
package app.upgrade;

import com.lordaren.virtual.idol.android.R;

public final class ColorRes2 {
    public static final int base_text_color = R.color.base_text_color;
    public static final int balck_20 = R.color.balck_20;
    public static final int transparent_20 = R.color.transparent_20;
}
