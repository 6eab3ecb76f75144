/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package webcore;

/**
 * Receives the web view core's reports.
 */
public interface BridgePlugin {

}
