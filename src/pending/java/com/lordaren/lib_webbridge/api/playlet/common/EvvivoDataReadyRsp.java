package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BaseResponse;

/**
 * @classname EvvivoDataReadyRsp
 * @description hippy页面数据准备完毕
 */
public class EvvivoDataReadyRsp extends BaseResponse {

    /**
     * status starts at 0; the default proxy never sends this response.
     */
    public Long status = 0L;
}
