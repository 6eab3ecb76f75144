/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package plugin;

/**
 * The plugins a container starts with; the plain one takes over no URL.
 */
public final class PluginConfig {
    private PluginConfig() {
    }

    public static Plugin createPlugin() {
        return url -> false;
    }
}
