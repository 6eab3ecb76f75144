package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseResponse;

/**
 * state is a boxed Long with no default, so it stays null until the handler sets it.
 */
public class AiSingPlayerGetStateRsp extends BaseResponse {
    public Long state;
}
