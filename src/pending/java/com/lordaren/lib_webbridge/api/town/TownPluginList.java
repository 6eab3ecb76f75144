package com.lordaren.lib_webbridge.api.town;

import com.lordaren.lib_webbridge.api.town.common.TmeTownCommonPlugin;
import com.lordaren.lib_webbridge.api.town.openApi.OpenPlugin;
import com.lordaren.lib_webbridge.api.town.request.RequestPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

public class TownPluginList {

    /**
     * Returns new plugin instances on each call, in order: common, open API, request.
     */
    public static List<WebBridgePlugin> getPluginList() {
        List<WebBridgePlugin> list = new ArrayList<>();
        list.add(new TmeTownCommonPlugin());
        list.add(new OpenPlugin());
        list.add(new RequestPlugin());
        return list;
    }

}
