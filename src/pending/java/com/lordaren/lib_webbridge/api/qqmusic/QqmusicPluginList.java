package com.lordaren.lib_webbridge.api.qqmusic;

import com.lordaren.lib_webbridge.api.qqmusic.common.QQMusicCommonPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

public class QqmusicPluginList {

    //获取所有的Plugin
    //新业务的plugin只需要在该方法中实例化即可
    public static List<WebBridgePlugin> getPluginList() {

        // Each call builds a new list with fresh plugin instances.
        List<WebBridgePlugin> list = new ArrayList<WebBridgePlugin>();
        list.add(new QQMusicCommonPlugin());

        return list;
    }

}
