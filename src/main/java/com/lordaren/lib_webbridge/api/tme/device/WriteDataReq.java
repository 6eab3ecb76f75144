/*
 * Request to store a string value under a host and key in local storage, plus the inherited
 * callback name.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackNameHolder;

public class WriteDataReq extends CallbackNameHolder {
    /**
     * 本地存储空间host
     */
    public String host;
    /**
     * 本地存储空间key
     */
    public String key;
    /**
     * 本地存储空间value
     */
    public String data;
}
