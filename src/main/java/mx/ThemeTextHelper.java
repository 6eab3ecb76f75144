package mx;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The design kit's text presets for a text view, by number, as KKTextView keeps them: a text
 * style of 1 is bold.
 */
public final class ThemeTextHelper {
    private final TextView view;
    public int theme;
    public int themeTextColor;
    public int themeTextSize;

    public ThemeTextHelper(TextView view) {
        this.view = view;
    }

    public void setTheme(int id) {
        theme = id;
    }

    public void setThemeTextColor(int id) {
        themeTextColor = id;
    }

    public void setThemeTextSize(int id) {
        themeTextSize = id;
    }

    public void setThemeTextStyle(int id) {
        view.setTypeface(view.getTypeface(), id == 1 ? Typeface.BOLD : Typeface.NORMAL);
    }
}
