package com.lordaren.lib_webbridge.api;

import com.lordaren.lib_webbridge.api.atum.AtumPluginList;
import com.lordaren.lib_webbridge.api.joox.JooxPluginList;
import com.lordaren.lib_webbridge.api.playlet.PlayletPluginList;
import com.lordaren.lib_webbridge.api.qmkege.QmkegePluginList;
import com.lordaren.lib_webbridge.api.qqmusic.QqmusicPluginList;
import com.lordaren.lib_webbridge.api.tme.TmePluginList;
import com.lordaren.lib_webbridge.api.tmebase.TmebasePluginList;
import com.lordaren.lib_webbridge.api.town.TownPluginList;
import com.lordaren.lib_webbridge.api.vidol.VidolPluginList;
import com.lordaren.lib_webbridge.api.wesing.WesingPluginList;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

public class PluginList {

  /**
   * Concatenates every group's plugins into a new list on each call, in the order of the calls
   * below. Nothing removes duplicates, so if two plugins claim the same action, both stay in the
   * list.
   */
  public static List<WebBridgePlugin> getPluginList(int release) {
    List<WebBridgePlugin> pluginList = new ArrayList<>();
    pluginList.addAll(AtumPluginList.getPluginList());
    pluginList.addAll(JooxPluginList.getPluginList());
    pluginList.addAll(PlayletPluginList.getPluginList());
    pluginList.addAll(QmkegePluginList.getPluginList());
    pluginList.addAll(QqmusicPluginList.getPluginList());
    pluginList.addAll(TmePluginList.getPluginList());
    pluginList.addAll(TownPluginList.getPluginList());
    pluginList.addAll(VidolPluginList.getPluginList());
    pluginList.addAll(WesingPluginList.getPluginList());
    pluginList.addAll(TmebasePluginList.getPluginList());
    return pluginList;
  }
}
