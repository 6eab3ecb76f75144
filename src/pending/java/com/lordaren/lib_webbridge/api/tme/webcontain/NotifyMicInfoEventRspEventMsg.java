package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.BridgeEmpty;

//    客户端给webview更新麦位信息
public class NotifyMicInfoEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "notifyMicInfoEvent";
    /**
     * Starts empty and is never null on construction. An event with no mic entries holds an empty
     * list.
     */
    public ArrayList<MikeOrderItem> mikeOrderInfo = new ArrayList<>();
}
