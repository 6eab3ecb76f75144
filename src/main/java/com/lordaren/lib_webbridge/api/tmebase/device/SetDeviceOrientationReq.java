/*
 * Request carrying the wanted device orientation as a string value.
 */
package com.lordaren.lib_webbridge.api.tmebase.device;

import web.bridge.CallbackNameHolder;

public class SetDeviceOrientationReq extends CallbackNameHolder {
    /**
     * 设备方向
     */
    public String value;
}
