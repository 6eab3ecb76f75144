/*
 * Request body for doActionCloseHalfEvvivo, giving an instanceId that defaults to 0 and a url
 * string.
 */
package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.CallbackNameHolder;

/**
 * @classname CloseHalfEvvivoReq
 * @description 半屏打开Hippy页面关闭
 */
public class CloseHalfEvvivoReq extends CallbackNameHolder {

    public Long instanceId = 0L;
    public String url;
}
