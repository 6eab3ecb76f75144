package com.lordaren.modular.common.ui.dialog.common;

import android.app.Dialog;
import android.content.Context;

/**
 * The base of the app's styled dialogs.
 */
public class KaraokeBaseDialog extends Dialog {
    public KaraokeBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
