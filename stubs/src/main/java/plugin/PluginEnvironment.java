/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package plugin;

public enum PluginEnvironment {
    DEFAULT
}
