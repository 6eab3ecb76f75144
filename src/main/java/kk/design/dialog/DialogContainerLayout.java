package kk.design.dialog;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The sheet itself: its header, body, attached messages and options stacked from the top.
 */
public class DialogContainerLayout extends LinearLayout {
    public DialogContainerLayout(final Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setCustomMinWidth(final int minWidth) {
        setMinimumWidth(minWidth);
    }

    public void setCustomMinHeight(final int minHeight) {
        setMinimumHeight(minHeight);
    }
}
