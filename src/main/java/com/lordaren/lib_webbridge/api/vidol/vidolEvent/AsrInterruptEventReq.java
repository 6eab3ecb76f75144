/*
 * Request type taken by doActionRegisterasrInterruptEvent; its id defaults to 0L rather than null.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import web.bridge.CallbackNameHolder;

public class AsrInterruptEventReq extends CallbackNameHolder {
    public Long id = 0L;
}
