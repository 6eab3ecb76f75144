/*
 * Wraps a bridge plugin as a page-load callback, keeping the given plugin in a final field.
 */
package web.plugin;

import com.lordaren.lib_webbridge.proxy.WebPageLoader;

/**
 * 插件监听构造对象
 */
public final class PluginListener implements WebPageLoader.WebLoadCallback {
    public final web.bridge.WebBridgePlugin plugin;
    public PluginListener(web.bridge.WebBridgePlugin plugin) {
        this.plugin = plugin;
    }
}
