package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseResponse;

/**
 * A boxed Long with no default, so check it for null before comparing with AiSongInferenceState
 * codes.
 */
public class AiSongInferenceRsp extends BaseResponse {
    /** 不建议直接使用可读性差 对应 {@link AiSongInferenceState} */
    public Long state;
}
