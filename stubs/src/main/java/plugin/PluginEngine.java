/*
 * Stand-in for the maker's web view core (web view, clients, plugin engine) over android.webkit.WebView.
 */
package plugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds a web view's plugins and offers each URL to them in turn.
 */
public class PluginEngine {
    public final PluginEnvironment environment;
    public final PluginEngineFactory runtime;
    private final List<Plugin> plugins = new ArrayList<>();

    public PluginEngine(PluginEnvironment environment, PluginEngineFactory runtime) {
        this.environment = environment;
        this.runtime = runtime;
    }

    public void addPlugins(Plugin[] added) {
        plugins.addAll(Arrays.asList(added));
    }

    public boolean handleUrl(String url) {
        for (Plugin plugin : plugins) {
            if (plugin.handleUrl(url)) {
                return true;
            }
        }
        return false;
    }
}
