package kk.design;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The design kit's text view, as the app's layouts name it.
 */
public class KKTextView extends AppCompatTextView {
    public KKTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The kit's text presets, by number; kept for the kit's styling. A text style of 1 is bold.
     */
    public int theme;
    public int themeTextSize;
    public int themeTextColor;

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setThemeTextSize(int size) {
        themeTextSize = size;
    }

    public void setThemeTextStyle(int style) {
        setTypeface(getTypeface(), style == 1 ? Typeface.BOLD : Typeface.NORMAL);
    }

    public void setThemeTextColor(int color) {
        themeTextColor = color;
    }
}
