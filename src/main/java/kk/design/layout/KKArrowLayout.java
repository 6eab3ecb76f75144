package kk.design.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The design library's pop-up menu panel (its arrow is not drawn): a vertical row of menu entries.
 */
public class KKArrowLayout extends LinearLayout {
    public KKArrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
