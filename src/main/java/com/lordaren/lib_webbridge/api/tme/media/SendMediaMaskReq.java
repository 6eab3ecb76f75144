/*
 * Bridge request with a single Long type field, initialised to 0L.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SendMediaMaskReq extends CallbackNameHolder {
    public Long type = 0L;
}
