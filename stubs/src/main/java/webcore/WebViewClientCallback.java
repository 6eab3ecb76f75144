/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package webcore;

import android.graphics.Bitmap;

/**
 * What the container hears from the web view client.
 */
public interface WebViewClientCallback {
    void onPageStarted(IWebView webView, String url, Bitmap favicon);

    void onPageFinished(IWebView webView, String url);

    void onReceivedError(IWebView webView, int errorCode, String description, String failingUrl);

    boolean shouldOverrideUrlLoading(IWebView webView, String url);
}
