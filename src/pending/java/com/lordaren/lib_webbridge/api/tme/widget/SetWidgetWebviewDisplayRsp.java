package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.BaseResponse;

public class SetWidgetWebviewDisplayRsp extends BaseResponse {
    /**
     * res starts at 0 unless the proxy sets another value.
     */
    public Long res = 0L;
}
