/*
 * Request for atumDeleteData: a key and a host, plus the callback name it inherits.
 */
package com.lordaren.lib_webbridge.api.atum.common;

import web.bridge.CallbackNameHolder;

public class AtumDeleteDataReq extends CallbackNameHolder {
    public String key;
    public String host;
}
