package com.lordaren.lib_webbridge.api.joox;

import com.lordaren.lib_webbridge.api.joox.common.JooxCommonPlugin;
import com.lordaren.lib_webbridge.api.joox.message.JooxMessagePlugin;
import com.lordaren.lib_webbridge.api.joox.unary.JooxAppPlugin;
import com.lordaren.lib_webbridge.api.joox.unary.JooxMediaPlugin;
import com.lordaren.lib_webbridge.api.joox.unary.JooxUIPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

public class JooxPluginList {

    /**
     * 获取默认实现的插件列表
     *
     */
    public static List<WebBridgePlugin> getPluginList() {
        // Each call builds fresh plugin instances, one per Joox API group, in a new list the
        // caller may change.
        List<WebBridgePlugin> list = new ArrayList<>();
        list.add(new JooxCommonPlugin());
        list.add(new JooxMessagePlugin());
        list.add(new JooxMediaPlugin());
        list.add(new JooxAppPlugin());
        list.add(new JooxUIPlugin());
        return list;
    }

}
