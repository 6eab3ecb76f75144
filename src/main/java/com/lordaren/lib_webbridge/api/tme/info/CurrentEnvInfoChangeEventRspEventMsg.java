/*
 * Payload of the environment-change event pushed to the page, with free-form JSON extension data
 * in extra.
 */
package com.lordaren.lib_webbridge.api.tme.info;

import web.bridge.BridgeEmpty;

public class CurrentEnvInfoChangeEventRspEventMsg extends BridgeEmpty {
    // 扩展字段 (json)
    public Object extra;

    /**
     * Same string that InfoApiProxyDefault registers and unregisters as a literal, and the name
     * InfoEventDefault sends under.
     */
    public static final String EVENT_NAME="currentEnvInfoChangeEvent";
}
