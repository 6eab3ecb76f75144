/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package plugin;

/**
 * A web view plugin; it may take over a URL the page loads.
 */
public interface Plugin {
    boolean handleUrl(String url);
}
