/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package webkit;

import android.webkit.WebChromeClient;

import plugin.PluginEngine;

/**
 * The chrome client the container's own clients extend; it keeps the page's plugin engine.
 */
public class BaseChromeClient extends WebChromeClient {
    public final PluginEngine pluginEngine;

    public BaseChromeClient(PluginEngine pluginEngine) {
        this.pluginEngine = pluginEngine;
    }
}
