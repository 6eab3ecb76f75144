package kk.design.internal.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The design kit's base edit text, which its themed edit texts build on.
 */
public class KKThemeEditText extends AppCompatEditText {
    public KKThemeEditText(Context context) {
        super(context);
    }

    public KKThemeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KKThemeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
