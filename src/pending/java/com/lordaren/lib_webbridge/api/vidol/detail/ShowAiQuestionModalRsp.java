package com.lordaren.lib_webbridge.api.vidol.detail;

import web.bridge.BaseResponse;

/**
 * Reply type for doActionShowAiQuestionModal. It adds answer to BaseResponse.
 */
public class ShowAiQuestionModalRsp extends BaseResponse {
    public String answer;
}
