package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.BaseResponse;

/**
 * Picture-ad release reply; data is a single string and may be null.
 */
public class PicReleaseAdRsp extends BaseResponse {
    public String data;
}
