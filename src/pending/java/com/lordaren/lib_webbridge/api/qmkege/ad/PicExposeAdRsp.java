package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.BaseResponse;

/**
 * Picture-ad expose reply; data is a single string and may be null.
 */
public class PicExposeAdRsp extends BaseResponse {
    public String data;
}
