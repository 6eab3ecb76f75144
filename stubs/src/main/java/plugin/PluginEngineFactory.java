/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package plugin;

import android.app.Activity;

import webcore.IWebView;

/**
 * The runtime a plugin engine works in: the web view, its activity and the hosting page.
 */
public final class PluginEngineFactory {
    public final IWebView webView;
    public final Activity activity;
    public final Object host;

    private PluginEngineFactory(IWebView webView, Activity activity, Object host) {
        this.webView = webView;
        this.activity = activity;
        this.host = host;
    }

    public static PluginEngineFactory create(IWebView webView, Activity activity, Object host) {
        return new PluginEngineFactory(webView, activity, host);
    }
}
