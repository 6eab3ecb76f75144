/*
 * Event payload named PackageActivity whose data is a raw HashMap, so its keys and values are
 * untyped.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import java.util.HashMap;

import web.bridge.BridgeEmpty;

public class PackageActivityRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "PackageActivity";

    /**
     * 活动入口信息
     */
    public HashMap data;

}
