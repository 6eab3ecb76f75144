/*
 * A Dialog that runs the platform's own onStart and onStop work first, then forwards each to an
 * optional DialogLifecycleCallback set through setLifecycleCallback.
 */
package com.lordaren.modular.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import dialog.DialogLifecycleCallback;

/**
 * A dialog that tells its callback when it starts and stops showing.
 */
public class KaraokeDialog extends Dialog {
    /**
     * Null until set, and each later set replaces it; while null, both notifications are skipped.
     */
    private DialogLifecycleCallback lifecycleCallback;

    public KaraokeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setLifecycleCallback(DialogLifecycleCallback callback) {
        lifecycleCallback = callback;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycleCallback != null) {
            lifecycleCallback.onDialogStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lifecycleCallback != null) {
            lifecycleCallback.onDialogStop();
        }
    }
}
