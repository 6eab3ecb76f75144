package com.lordaren.lib_webbridge.proxy;

import web.bridge.LifecycleListener;

/**
 * Receives page progress updates and LifecycleListener callbacks.
 */
public interface WebViewNavigator extends LifecycleListener {

    void setProgress(int progress);
}
