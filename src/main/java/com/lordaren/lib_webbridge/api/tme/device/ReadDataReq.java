/*
 * Request to read one local storage value, addressed by host and key, plus the inherited callback
 * name.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackNameHolder;

public class ReadDataReq  extends CallbackNameHolder {
    /**
     * 本地存储空间host
     */
    public String host;
    /**
     * 本地存储空间key
     */
    public String key;
}
