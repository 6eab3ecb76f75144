/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package webcore;

/**
 * What the container hears from the chrome client.
 */
public interface ChromeCallback {
    boolean onJsAlert(IWebView view, String url, String message, Object result);

    void onReceivedTitle(IWebView view, String title);

    void onProgressChanged(int progress);
}
