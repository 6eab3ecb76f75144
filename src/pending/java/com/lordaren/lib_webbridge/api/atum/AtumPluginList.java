package com.lordaren.lib_webbridge.api.atum;

import com.lordaren.lib_webbridge.api.atum.boobgoose.AtumBoobGoosePlugin;
import com.lordaren.lib_webbridge.api.atum.common.AtumCommonPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

public class AtumPluginList {

  /**
   * Builds a new list with new plugin instances on every call. BoobGoose comes before Common.
   */
  public static List<WebBridgePlugin> getPluginList() {
    List<WebBridgePlugin> pluginList = new ArrayList<>();
    pluginList.add(new AtumBoobGoosePlugin());
    pluginList.add(new AtumCommonPlugin());
    return pluginList;
  }
}
