package com.lordaren.lib_webbridge.proxy;

import android.os.Bundle;
import android.view.View;

import web.bridge.LifecycleListener;

public interface WebPageLoader extends LifecycleListener {
    /**
     * Declares no methods. It only types the callback passed to attachView.
     */
    interface WebLoadCallback {
    }

    void attachView(Bundle params, View parentContainer, WebLoadCallback callback);
}
