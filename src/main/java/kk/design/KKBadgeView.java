package kk.design;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The design library's unread badge: shows its number ("99+" above 99) and hides at 0.
 */
public class KKBadgeView extends TextView {
    public KKBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber(int number) {
        setText(number > 99 ? "99+" : String.valueOf(number));
        setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }
}
