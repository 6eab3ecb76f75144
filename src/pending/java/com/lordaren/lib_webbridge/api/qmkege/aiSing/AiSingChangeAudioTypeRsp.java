package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseResponse;

/**
 * Both fields are boxed with no default, so either may be null.
 */
public class AiSingChangeAudioTypeRsp extends BaseResponse {
    public Long code;
    public Long status;
}
