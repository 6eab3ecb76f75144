package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

//    通知webview可以显示的最大高度改变。
public class OnGameToolMaxSizeChange extends BaseResponse {

    /**
     * Same fields as OnGameToolMaxSizeRspEventMsg, but this is a response type. Both fields start
     * at 0L.
     */
    public Long width = 0L;
    public Long height = 0L;
}
