package kk.design;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The design kit's text view, as the app's layouts name it.
 */
public class KKTextView extends AppCompatTextView {
    public KKTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
