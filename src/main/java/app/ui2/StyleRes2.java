/*
 * Copies three style resource IDs from R.style under identical names, for use wherever Android
 * expects a theme or style.
 */
package app.ui2;

import com.lordaren.virtual.idol.android.R;

public final class StyleRes2 {

    public static final int MyTransparent = R.style.MyTransparent;
    public static final int dialog_transparent_background = R.style.dialog_transparent_background;
    public static final int vi_text_small = R.style.vi_text_small;

}
