package com.lordaren.lib_webbridge.api.tme.info;

import web.bridge.BaseResponse;

public class ShowCustomDialogRsp extends BaseResponse {
    public Long code;

    public ShowCustomDialogRspData data;
    {
        // code defaults to 0, and data stays null unless the host sets it.
        code = 0L;
    }
}
