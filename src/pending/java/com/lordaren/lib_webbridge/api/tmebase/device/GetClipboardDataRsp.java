package com.lordaren.lib_webbridge.api.tmebase.device;

import web.bridge.BaseResponse;

/**
 * Reply for getClipboardData; data stays null until the proxy sets it.
 */
public class GetClipboardDataRsp extends BaseResponse {
    /**
     * 剪贴板的内容
     */
    public String data;
}
