package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 实名状态 request
 */
public class GetPageRealNameStatusReq extends CallbackNameHolder {

    /**
     * 目标页面
     */
    public String targetPage;
}
