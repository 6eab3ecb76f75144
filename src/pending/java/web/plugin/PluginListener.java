package web.plugin;

import com.lordaren.lib_webbridge.proxy.WebPageLoader;

/**
 * 插件监听构造对象
 */
public final class PluginListener implements WebPageLoader.WebLoadCallback {
    /**
     * Set once at construction and never replaced.
     */
    public final BridgePlugin plugin;
    public PluginListener(BridgePlugin plugin) {
        this.plugin = plugin;
    }
}
