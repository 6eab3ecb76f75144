/*
 * Bridge request carrying a callback name and one Long isSinger, initialised to 0L.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class ScreenShowReq extends CallbackNameHolder {
    public Long isSinger = 0L;
}
