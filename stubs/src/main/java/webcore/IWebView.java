/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package webcore;

import android.webkit.ValueCallback;

import plugin.PluginEngine;

/**
 * A web view as the container drives it.
 */
public interface IWebView {
    void loadUrl(String url);

    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    default void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }

    String getUrl();

    void onPause();

    void onResume();

    void removeJavascriptInterface(String name);

    void setPluginEngine(PluginEngine engine);
}
