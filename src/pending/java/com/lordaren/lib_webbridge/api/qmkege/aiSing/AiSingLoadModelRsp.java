package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseResponse;

/**
 * code starts at 0L when not set.
 */
public class AiSingLoadModelRsp extends BaseResponse {
    public Long code = 0L;
}
