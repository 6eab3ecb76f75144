/*
 * Contract for a host that loads a URL into its web view, registers bridge lifecycle plugins and
 * sends a message to a named JavaScript callback.
 */
package com.lordaren.modular.component.webview.bridge;

import web.bridge.LifecycleListener;

public interface IKaraWebView {
    void setWebViewUrl(String url);

    void addWebViewBridgeProxy(LifecycleListener lifecycleListener);

    void jsCallbackForOnly(String callback, String message);
}
