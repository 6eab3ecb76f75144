/*
 * Parsed payVideoLocked params; the reply callback name is inherited from CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.vidol.pay;

import web.bridge.CallbackNameHolder;

public class PayVideoLockedReq extends CallbackNameHolder {
    public String assetId;
    public Long code;
    public String msgId;
}
