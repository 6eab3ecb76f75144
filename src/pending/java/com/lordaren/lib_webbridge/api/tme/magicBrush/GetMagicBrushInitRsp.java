package com.lordaren.lib_webbridge.api.tme.magicBrush;

import web.bridge.BaseResponse;

/**
 * 回调数据
 */
public class GetMagicBrushInitRsp extends BaseResponse {
    /**
     * code starts at 0 and msg at null in a new response.
     */
    public Long code = 0L;
    public String msg;
}
