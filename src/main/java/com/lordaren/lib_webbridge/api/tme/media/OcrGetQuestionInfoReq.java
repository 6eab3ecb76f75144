/*
 * Request payload asking for question info, keyed by questionId.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.CallbackNameHolder;

public class OcrGetQuestionInfoReq extends CallbackNameHolder {

    public String questionId;


}
