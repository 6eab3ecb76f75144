package com.lordaren.lib_webbridge.api.vidol;

import com.lordaren.lib_webbridge.api.vidol.common.VirtualIdolCommonPlugin;
import com.lordaren.lib_webbridge.api.vidol.detail.DetailPagePlugin;
import com.lordaren.lib_webbridge.api.vidol.fetch.FetchPlugin;
import com.lordaren.lib_webbridge.api.vidol.pay.PayPagePlugin;
import com.lordaren.lib_webbridge.api.vidol.vidolDevice.VidolDevicePlugin;
import com.lordaren.lib_webbridge.api.vidol.vidolEvent.VidolEventPlugin;
import com.lordaren.lib_webbridge.api.vidol.vidolOpenApi.VidolOpenPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

/**
 * Single place that lists the seven vidol bridge plugins.
 */
public class VidolPluginList {

	/**
	 * Builds new plugin instances on every call. The returned list is mutable and belongs to the
	 * caller.
	 */
	public static List<WebBridgePlugin> getPluginList() {
		List<WebBridgePlugin> pluginList = new ArrayList<WebBridgePlugin>();
		pluginList.add(new VirtualIdolCommonPlugin());
		pluginList.add(new DetailPagePlugin());
		pluginList.add(new FetchPlugin());
		pluginList.add(new PayPagePlugin());
		pluginList.add(new VidolDevicePlugin());
		pluginList.add(new VidolEventPlugin());
		pluginList.add(new VidolOpenPlugin());
		return pluginList;
	}
	
}
