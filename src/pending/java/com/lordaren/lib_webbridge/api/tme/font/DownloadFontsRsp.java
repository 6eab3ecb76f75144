package com.lordaren.lib_webbridge.api.tme.font;

import web.bridge.BaseResponse;

public class DownloadFontsRsp extends BaseResponse {

    /**
     * Sits inside "data", separate from the envelope code FontPlugin adds; starts at 0.
     */
    public Long code = 0L;
    public String errMsg;
}
