/*
 * Event payload for orientation changes: EVENT_NAME names the event and value holds the
 * orientation.
 */
package com.lordaren.lib_webbridge.api.tmebase.device;

import web.bridge.BridgeEmpty;

public class OnDeviceOrientationChangeRspEventMsg extends BridgeEmpty {
    public static final String EVENT_NAME = "tmebaseScreenApionDeviceOrientationChange";
    /**
     * 设备方向
     */
    public String value;
}
