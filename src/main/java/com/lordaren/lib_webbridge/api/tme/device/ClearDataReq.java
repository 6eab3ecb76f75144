/*
 * Request for the clear-data action, naming the storage host alongside the inherited callback
 * name.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackNameHolder;

public class ClearDataReq extends CallbackNameHolder {
    /**
     * 本地存储空间host
     */
    public String host;
}
