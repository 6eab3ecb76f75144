package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.BaseResponse;

/**
 * Picture-ad report reply; data is a single string and may be null.
 */
public class PicReportAdRsp extends BaseResponse {
    public String data;
}
