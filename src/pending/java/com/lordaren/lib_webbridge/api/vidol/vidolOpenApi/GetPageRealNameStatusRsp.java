package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.BaseResponse;

/**
 * VIDOL态 实名状态 rsp
 */
public class GetPageRealNameStatusRsp extends BaseResponse {

    /**
     * 1 已实名，其他未实名
     */
    public Long realNameStatus = 0L;
}
