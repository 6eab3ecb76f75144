package kk.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The design library's button.
 */
public class KKButton extends AppCompatButton {
    public KKButton(Context context) {
        super(context);
    }

    public KKButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KKButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The kit's button look (1: the plain one, 4: the main action); kept for the kit's styling.
     */
    public int theme;

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setStyleTextColor(ColorStateList color) {
        setTextColor(color);
    }

    public void setStyleFillColor(ColorStateList color) {
        setBackgroundTintList(color);
    }
}
