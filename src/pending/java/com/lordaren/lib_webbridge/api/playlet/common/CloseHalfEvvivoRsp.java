package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BaseResponse;

/**
 * @classname CloseHalfEvvivoRsp
 * @description 关闭半屏hippy页面
 */
public class CloseHalfEvvivoRsp extends BaseResponse {

    /**
     * status starts at 0; the default proxy never sends this response.
     */
    public Long status = 0L;
}
