/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package webkit;

import android.content.Context;
import android.webkit.WebView;

import plugin.PluginEngine;
import webcore.IWebView;
import webcore.WebViewProvider;

/**
 * The system web view as the core's IWebView; it provides itself.
 */
public class WebkitWebView extends WebView implements IWebView, WebViewProvider {
    private PluginEngine pluginEngine;

    public WebkitWebView(Context context) {
        super(context);
    }

    @Override
    public void setPluginEngine(PluginEngine engine) {
        pluginEngine = engine;
    }

    @Override
    public IWebView getIWebView() {
        return this;
    }
}
