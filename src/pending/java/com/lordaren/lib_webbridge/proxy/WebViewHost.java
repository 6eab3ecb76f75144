package com.lordaren.lib_webbridge.proxy;

import web.bridge.LifecycleListener;

/**
 * View-side host contract. Implementers also get LifecycleListener callbacks.
 */
public interface WebViewHost extends LifecycleListener {

    boolean isFullScreen();

    float[] getLayoutPadding();
}
