package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's plain message dialog: a title, a message and its buttons, over AppCompat's alert
 * dialog.
 */
public class CommonDialog {
    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
