package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BaseResponse;

/**
 * @classname IsAppFrontRsp
 * @description H页是否在前台
 */
public class IsAppFrontRsp extends BaseResponse {

    /**
     * code starts at 0; the default proxy never sends this response.
     */
    public Long code = 0L;
}
