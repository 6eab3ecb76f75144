package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.BaseResponse;

/**
 * Picture-ad click reply; data is a single string and may be null.
 */
public class PicClickAdRsp extends BaseResponse {
    public String data;
}
