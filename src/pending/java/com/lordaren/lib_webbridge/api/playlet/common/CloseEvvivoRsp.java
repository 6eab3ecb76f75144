package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BaseResponse;

/**
 * @classname CloseEvvivoRsp
 * @description 关闭Hippy页面
 */
public class CloseEvvivoRsp extends BaseResponse {
    /**
     * status starts at 0; the default proxy never sends this response.
     */
    public Long status = 0L;
}
