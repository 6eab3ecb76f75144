/*
 * Request with a single Long tone, initialised to 0L.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SetToneReq extends CallbackNameHolder {
    public Long tone = 0L;
}
