/*
 * Payload shared by open-chat and open-regenerate; uNotComplete starts at 0, not null.
 */
package com.lordaren.lib_webbridge.api.vidol.detail;

import web.bridge.CallbackNameHolder;

public class OpenReq extends CallbackNameHolder {
    public String robotid;
    public Long uNotComplete = 0L;
}
