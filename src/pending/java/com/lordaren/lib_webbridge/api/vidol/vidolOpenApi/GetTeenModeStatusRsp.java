package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.BaseResponse;

/**
 * VIDOL态 获取青少年模式信息 rsp
 */
public class GetTeenModeStatusRsp extends BaseResponse {

    /**
     * Boxed with no default, like bInTeenMode below; both stay null until set.
     */
    public Boolean bForbidStop;

    /**
     * 1：打开【青少年模式】 , 0:关闭【青少年模式】
     */
    public Long bInTeenMode;

    public String strForbidStopMsg;
}
