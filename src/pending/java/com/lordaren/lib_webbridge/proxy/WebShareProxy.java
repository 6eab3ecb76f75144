package com.lordaren.lib_webbridge.proxy;

import android.content.Context;

import web.bridge.LifecycleListener;

/**
 * Share entry points plus visibility and release, alongside LifecycleListener callbacks.
 */
public interface WebShareProxy extends LifecycleListener {

    /**
     * Declares no methods. It only types the callback passed to openShare.
     */
    interface ShareCallback {
    }

    void share(String shareURL, String shareTitle, String shareIcon, String target, String type, String info,
               boolean isInnerShare, int from
    );

    void openShare(Context activity,
                   String dataJson,
                   String closeTitle,
                   String title,
                   String url,
                   ShareCallback callback
    );

    void setVisible(boolean visible);

    void release();
}
