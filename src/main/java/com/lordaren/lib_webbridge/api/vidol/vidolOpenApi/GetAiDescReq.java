package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 获取机器人的基本信息 request
 */
public class GetAiDescReq extends CallbackNameHolder {

    /**
     * 这里是机器人专有的id
     */
    public Long robotId = 0L;
}
