/*
 * Event message for the package list update. Its EVENT_NAME is used by both register and
 * unregister, and cacheTime defaults to 0.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.BridgeEmpty;

public class UpdatePackageLisEventRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "UpdatePackageLisEvent";

    public Long cacheTime = 0L;
}
