package com.lordaren.lib_webbridge.proxy;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import web.bridge.LifecycleListener;

/**
 * Opens web windows and dialogs. Dialog outcomes come back through DialogCallback, not through
 * return values.
 */
public interface WebDialogLauncher extends LifecycleListener {

    void openWebWindow(Bundle baseConfig,
                       String closeTitle,
                       String title,
                       String shareTitle,
                       String shareCover,
                       String shareDesc,
                       String shareVideoId,
                       int shareType,
                       int orientation,
                       String webComment,
                       int from);

    void openDialog(Bundle dialogParams, DialogCallback callback);
    void dismiss();

    /**
     * One callback instance follows one openDialog call, covering attach, show, result and
     * dismiss.
     */
    interface DialogCallback {
        void onResult(String resultType, boolean isClosed);
        void onFragmentAttached(Fragment fragment);
        void onDismiss();
        void show();
    }
}
