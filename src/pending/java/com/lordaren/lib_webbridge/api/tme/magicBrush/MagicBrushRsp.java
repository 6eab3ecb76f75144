package com.lordaren.lib_webbridge.api.tme.magicBrush;

import web.bridge.BaseResponse;

public class MagicBrushRsp extends BaseResponse {

    /**
     * data is a plain string and stays null unless the proxy sets it.
     */
    public Long code = 0L;
    public String msg;
    public String data;
}
