package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import web.bridge.BaseResponse;

/**
 * Declared as Object, so the map's shape is not checked here.
 */
public class AiSingAudioStatusRsp extends BaseResponse {
    public Object audioStatusMap;
}
