package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.BaseResponse;

/**
 * change widget webview size返回的结构体
 */
public class ChangeWidgetWebviewSizeRsp extends BaseResponse {

    /**
     * Defaults to 0, so a response returned without setting it carries res 0.
     */
    public Long res = 0L;
}
