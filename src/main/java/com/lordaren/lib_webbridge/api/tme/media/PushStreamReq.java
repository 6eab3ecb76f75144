/*
 * Request payload with a single bpsLevel value, which starts at 0L.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class PushStreamReq extends CallbackNameHolder {
    public Long bpsLevel = 0L;
}
