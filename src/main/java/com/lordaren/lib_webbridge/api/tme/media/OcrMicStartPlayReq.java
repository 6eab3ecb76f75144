/*
 * Request payload for starting play, and only singerUid has a default.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class OcrMicStartPlayReq extends CallbackNameHolder {

    public Boolean isSinger;
    public Long playState;
    public Long singerUid = 0L;
    public String questionId;



}
