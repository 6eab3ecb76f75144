/*
 * Request with a single bottom value that defaults to 0.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class LyricShowReq extends CallbackNameHolder {
    public Long bottom = 0L;
}
