/*
 * Request to delete one local storage entry, addressed by host and key; both strings are null
 * until assigned.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackNameHolder;

public class DeleteDataReq extends CallbackNameHolder {
    /**
     * 本地存储空间host
     */
    public String host;
    /**
     * 本地存储空间key
     */
    public String key;
}
