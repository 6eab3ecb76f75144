/*
 * Payload with a robot id and questionId, which starts at 0 rather than null.
 */
package com.lordaren.lib_webbridge.api.vidol.detail;

import web.bridge.CallbackNameHolder;

public class ShowAiQuestionModalReq extends CallbackNameHolder {
    public String robotid;
    public Long questionId = 0L;
}
