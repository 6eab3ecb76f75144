package com.lordaren.lib_webbridge.api.tmebase.ui;

import web.bridge.BaseResponse;

public class ShowModalRsp extends BaseResponse {

    /**
     * Boxed, so it stays null unless the handler sets it before replying.
     */
    public Long status;
}
