package app.res;

import com.lordaren.virtual.idol.android.R;

/**
 * The kk design theme state attributes.
 */
public final class ThemeResources {
    public static final int state_theme_mode_dark = R.attr.state_theme_mode_dark;
}
