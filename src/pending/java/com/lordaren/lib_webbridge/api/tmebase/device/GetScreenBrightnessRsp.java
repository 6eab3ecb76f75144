package com.lordaren.lib_webbridge.api.tmebase.device;

import web.bridge.BaseResponse;

/**
 * Reply for getScreenBrightness; value starts at 0 until the proxy sets it.
 */
public class GetScreenBrightnessRsp extends BaseResponse {
    /**
     * 屏幕亮度值
     */
    public Long value = 0L;
}
