package com.lordaren.lib_webbridge.api.playlet;

import com.lordaren.lib_webbridge.api.playlet.bindWechat.BindWechatPlugin;
import com.lordaren.lib_webbridge.api.playlet.calendar.CalendarPlugin;
import com.lordaren.lib_webbridge.api.playlet.common.CommomPlugin;
import com.lordaren.lib_webbridge.api.playlet.login.LoginPlugin;
import com.lordaren.lib_webbridge.api.playlet.pages.PlayletPagesPlugin;
import com.lordaren.lib_webbridge.api.playlet.pay.PlayletCommonPlugin;
import com.lordaren.lib_webbridge.api.playlet.person.PersonInfoPlugin;
import com.lordaren.lib_webbridge.api.playlet.prefetch.PlayletPrefetchPlugin;
import com.lordaren.lib_webbridge.api.playlet.setting.PlayletSettingPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

public class PlayletPluginList {

    /**
     * Each call builds a new list with new plugin instances, so separate callers never share
     * plugin objects. A new module's plugin is added here.
     */
    public static List<WebBridgePlugin> getPluginList(){
        List<WebBridgePlugin> list = new ArrayList<>();

        // 1. 添加新的模块Plugin
        list.add(new BindWechatPlugin());
        list.add(new CalendarPlugin());
        list.add(new CommomPlugin());
        list.add(new LoginPlugin());
        list.add(new PlayletPagesPlugin());
        list.add(new PlayletCommonPlugin());
        list.add(new PersonInfoPlugin());
        list.add(new PlayletPrefetchPlugin());
        list.add(new PlayletSettingPlugin());

        return list;
    }
}
