package mx;

import android.widget.TextView;

/**
 * The design kit's cursor setter for its edit texts.
 */
public final class CursorHelper {
    private CursorHelper() {
    }

    public static void setCursorDrawable(TextView view, int drawableId) {
        view.setTextCursorDrawable(drawableId);
    }
}
