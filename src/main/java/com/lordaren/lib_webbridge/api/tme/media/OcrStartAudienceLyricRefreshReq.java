/*
 * Request payload holding a singerUid that starts at 0L and a nullable questionId.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class OcrStartAudienceLyricRefreshReq extends CallbackNameHolder {
    public Long singerUid = 0L;
    public String questionId;
}
