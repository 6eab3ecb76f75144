package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 设置青少年模式 request
 */
public class SetTeenModeStatusReq extends CallbackNameHolder {

    /**
     * (1：打开此模式, 0:关闭此模式 )
     */
    public Long bInTeenMode;
}
