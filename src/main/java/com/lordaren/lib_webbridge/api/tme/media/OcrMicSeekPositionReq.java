/*
 * Request payload carrying a playback position that starts at zero.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class OcrMicSeekPositionReq extends CallbackNameHolder {

    public Long position = 0L;



}
