package com.lordaren.lib_webbridge.proxy;

import web.bridge.LifecycleListener;

/**
 * Host state query. Implementers also receive LifecycleListener callbacks.
 */
public interface WebViewStateProvider extends LifecycleListener {
    boolean isBackEnabled();
}
