/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package webcore;

/**
 * Hands out the web view it holds.
 */
public interface WebViewProvider {
    IWebView getIWebView();
}
