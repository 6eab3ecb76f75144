package com.lordaren.lib_webbridge.api.tmebase;

import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseAppEventPlugin;
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseDebugPlugin;
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseLifecyclePlugin;
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseMessagePlugin;
import com.lordaren.lib_webbridge.api.tmebase.base.TmebasePreformancePlugin;
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseReportPlugin;
import com.lordaren.lib_webbridge.api.tmebase.base.TmebaseSystemPlugin;
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseBatteryPlugin;
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseClipboardPlugin;
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseNetworkPlugin;
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseScreenPlugin;
import com.lordaren.lib_webbridge.api.tmebase.device.TmebaseVibratePlugin;
import com.lordaren.lib_webbridge.api.tmebase.hpm.TmebaseHpmPlugin;
import com.lordaren.lib_webbridge.api.tmebase.jump.TmebaseJumpPlugin;
import com.lordaren.lib_webbridge.api.tmebase.location.TmebaseLocationPlugin;
import com.lordaren.lib_webbridge.api.tmebase.ui.TmebaseInteractPlugin;
import com.lordaren.lib_webbridge.api.tmebase.ui.TmebaseStatusBarPlugin;
import com.lordaren.lib_webbridge.api.tmebase.ui.TmebaseWindowPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

/**
 * Registry of every tmebase plugin. A plugin class not added here is absent from the returned
 * list.
 */
public class TmebasePluginList {
    /**
     * Builds a new ArrayList with fresh plugin instances on every call. Nothing is cached, so two
     * calls never share plugin objects. The list keeps insertion order, so anyone iterating it
     * sees plugins in exactly the order below.
     */
    public static List<WebBridgePlugin> getPluginList(){
        List<WebBridgePlugin> plugin = new ArrayList<>();
        plugin.add(new TmebaseAppEventPlugin());
        plugin.add(new TmebaseDebugPlugin());
        plugin.add(new TmebaseLifecyclePlugin());
        plugin.add(new TmebaseMessagePlugin());
        plugin.add(new TmebasePreformancePlugin());
        plugin.add(new TmebaseReportPlugin());
        plugin.add(new TmebaseSystemPlugin());
        plugin.add(new TmebaseBatteryPlugin());
        plugin.add(new TmebaseClipboardPlugin());
        plugin.add(new TmebaseNetworkPlugin());
        plugin.add(new TmebaseScreenPlugin());
        plugin.add(new TmebaseVibratePlugin());
        plugin.add(new TmebaseHpmPlugin());
        plugin.add(new TmebaseJumpPlugin());
        plugin.add(new TmebaseLocationPlugin());
        plugin.add(new TmebaseInteractPlugin());
        plugin.add(new TmebaseStatusBarPlugin());
        plugin.add(new TmebaseWindowPlugin());
        return plugin;
    }
}
