package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.BaseResponse;

/**
 * Picture-ad id reply; data is a single string and may be null.
 */
public class PicReqAdIdRsp extends BaseResponse {
    public String data;
}
