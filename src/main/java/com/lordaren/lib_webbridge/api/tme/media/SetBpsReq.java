/*
 * Request with one Long level, initialised to 0L; RtcProxyDefault only logs it.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class SetBpsReq extends CallbackNameHolder {
    public Long level = 0L;
}
