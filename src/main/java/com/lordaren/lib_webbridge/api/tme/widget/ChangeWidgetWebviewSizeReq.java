package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackNameHolder;

/**
 * ChangeWidgetWebviewSize请求参数
 */
public class ChangeWidgetWebviewSizeReq extends CallbackNameHolder {


    /**
     * 宽
     */
    public Long width = 0L;

    /**
     * 高
     */
    public Long height = 0L;
}
