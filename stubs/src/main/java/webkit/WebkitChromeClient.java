/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package webkit;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import plugin.PluginEngine;
import webcore.ChooserHost;
import webcore.ChromeCallback;
import webcore.IWebView;

/**
 * Passes the system chrome events on to the container's ChromeCallback.
 */
public class WebkitChromeClient extends WebChromeClient {
    private final WeakReference<ChromeCallback> callback;
    private final IWebView webView;

    public WebkitChromeClient(PluginEngine engine, WeakReference<ChromeCallback> callback, IWebView webView,
                              WeakReference<ChooserHost> chooserHost) {
        this.callback = callback;
        this.webView = webView;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        ChromeCallback cb = callback.get();
        if (cb != null) {
            cb.onReceivedTitle(webView, title);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ChromeCallback cb = callback.get();
        if (cb != null) {
            cb.onProgressChanged(newProgress);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        ChromeCallback cb = callback.get();
        return cb != null && cb.onJsAlert(webView, url, message, result);
    }
}
