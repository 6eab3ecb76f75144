package textappearance;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import app.res.StyleableRes;

/**
 * Text appearances of the kk design views: the attributes a view takes from one, the style that
 * stands for a numbered text theme, and applying that style's size, colour and weight.
 */
public final class TextAppearanceHelper {

    private TextAppearanceHelper() {
    }

    /** The attributes at the given indexes of the KKTextAppearance styleable. */
    public static int[] getStyleableIds(int... indexes) {
        int[] attrs = new int[indexes.length];
        for (int i = 0; i < indexes.length; i++) {
            attrs[i] = StyleableRes.KKTextAppearance[indexes[i]];
        }
        return attrs;
    }

    /** The style of a numbered text theme: the app defines none, so every theme keeps the view's own text. */
    public static int getTextAppearanceId(int theme) {
        return 0;
    }

    /** Sets the view's text size, colour and weight from the style, where it gives them. */
    public static void applyTextAppearance(Context context, TextView view, int resId, int[] attrs) {
        TypedArray a = context.obtainStyledAttributes(resId, attrs);
        try {
            for (int i = 0; i < attrs.length; i++) {
                if (!a.hasValue(i)) {
                    continue;
                }
                if (attrs[i] == android.R.attr.textSize) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(i, 0));
                } else if (attrs[i] == android.R.attr.textColor) {
                    view.setTextColor(a.getColorStateList(i));
                } else if (attrs[i] == android.R.attr.textStyle) {
                    view.setTypeface(Typeface.defaultFromStyle(a.getInt(i, 0)));
                }
            }
        } finally {
            a.recycle();
        }
    }
}
