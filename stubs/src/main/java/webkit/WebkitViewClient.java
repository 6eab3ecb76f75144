/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package webkit;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

import plugin.PluginEngine;
import webcore.ChooserHost;
import webcore.IWebView;
import webcore.WebViewClientCallback;

/**
 * Passes the system page events on to the container's WebViewClientCallback. A URL is offered to
 * the plugins first, then to the callback.
 */
public class WebkitViewClient extends WebViewClient {
    private final PluginEngine engine;
    private final WeakReference<WebViewClientCallback> callback;
    private final IWebView webView;

    public WebkitViewClient(PluginEngine engine, WeakReference<WebViewClientCallback> callback, IWebView webView,
                            long uid, WeakReference<ChooserHost> chooserHost) {
        this.engine = engine;
        this.callback = callback;
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        WebViewClientCallback cb = callback.get();
        if (cb != null) {
            cb.onPageStarted(webView, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        WebViewClientCallback cb = callback.get();
        if (cb != null) {
            cb.onPageFinished(webView, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        WebViewClientCallback cb = callback.get();
        if (cb != null) {
            cb.onReceivedError(webView, errorCode, description, failingUrl);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (engine != null && engine.handleUrl(url)) {
            return true;
        }
        WebViewClientCallback cb = callback.get();
        return cb != null && cb.shouldOverrideUrlLoading(webView, url);
    }
}
