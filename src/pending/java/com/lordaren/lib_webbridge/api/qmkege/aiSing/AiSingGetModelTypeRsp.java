package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseResponse;

/**
 * type starts at 0L when not set.
 */
public class AiSingGetModelTypeRsp extends BaseResponse {
    public Long type = 0L;
}
