/*
 * Request payload pairing a question id with a state code; both start null.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class OcrSongStateUpdateReq extends CallbackNameHolder {
    public String questionId;
    public Long state;
}
