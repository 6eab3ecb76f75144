package web.bridge;

import com.lordaren.lib_webbridge.api.PluginList;
import com.lordaren.lib_webbridge.plugins.ShowSelectGiftPanelPlugin;

import web.plugin.CloseWebViewPlugin;
import web.plugin.DevicePlugin2;
import web.plugin.FloatWindowPlugin;
import web.plugin.HoldOnScreenPlugin;
import web.plugin.InputKeyboardPlugin;
import web.plugin.LiveNormalPlugin;
import web.plugin.SendGiftPanelPlugin;
import web.plugin.UgcDetailPlugin;
import web.plugin.UgcPlayerStatePlugin;
import web.plugin.UserInfoPlugin;
import web.plugin.WebDataPlugin;
import web.plugin.WebOldBridgePlugin;
import web.plugin.WebWindowPlugin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds a new list of plugins for each web view on every call.
 */
public class WebPluginsFactory {

    public static Set<WebBridgePlugin> registeredPlugins = new HashSet<>();

    public static List<WebBridgePlugin> getWebPlugins(BridgeHost webView) {
        List<WebBridgePlugin> plugins = new ArrayList<>();
        int platform = webView.getPlatform();
        // 0: the web view sets no platform, fall back to the global one
        if (platform == 0) {
            // With the default NoOpReporter the global platform is also 0, so only the PluginList
            // plugins for 0 are added.
            platform = BridgeReporter.getPlatform();
            app.display.WebLog.info("WebPluginsFactory", "getWebPlugins: use global platform: platform=" + platform);
        } else {
            app.display.WebLog.info("WebPluginsFactory", "getWebPlugins: use iWebView platform: platform=" + platform);
        }
        // Only platforms 1 and 7 get the built-in plugins listed below.
        if (platform == 1 || platform == 7) {
            plugins.add(new CloseWebViewPlugin());
            plugins.add(new HoldOnScreenPlugin());
            plugins.add(new InputKeyboardPlugin());
            plugins.add(new SendGiftPanelPlugin());
            plugins.add(new UgcDetailPlugin());
            plugins.add(new UserInfoPlugin());
            plugins.add(new WebDataPlugin());
            plugins.add(new WebWindowPlugin());
            plugins.add(new FloatWindowPlugin());
            plugins.add(new DevicePlugin2());

            plugins.add(new LiveNormalPlugin());
            plugins.add(new UgcPlayerStatePlugin());
            plugins.add(new ShowSelectGiftPanelPlugin());
            plugins.add(new WebOldBridgePlugin());
        }

        // Library plugins come after the built-in ones, so a built-in plugin is always ahead of
        // them in the list.
        plugins.addAll(PluginList.getPluginList(platform));

        return plugins;
    }
}
