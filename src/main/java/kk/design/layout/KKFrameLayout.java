/*
 * Only the inflation constructor exists, so code cannot create it from a context alone.
 */
package kk.design.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The kk design frame layout. */
public class KKFrameLayout extends FrameLayout {
    public KKFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
