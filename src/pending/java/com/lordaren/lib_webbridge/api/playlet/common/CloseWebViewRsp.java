package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BaseResponse;

/**
 * @classname CloseWebViewRsp
 * @description 关闭webview
 */
public class CloseWebViewRsp extends BaseResponse {

    /**
     * status starts at 0; the default proxy never sends this response.
     */
    public Long status = 0L;
}
