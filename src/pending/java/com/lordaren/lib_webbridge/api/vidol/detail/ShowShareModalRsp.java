package com.lordaren.lib_webbridge.api.vidol.detail;

import web.bridge.BaseResponse;

/**
 * Reply type for doActionShowShareImageModal. Both channel and code start at 0L.
 */
public class ShowShareModalRsp extends BaseResponse {
    public Long channel = 0L;
    public Long code = 0L;
}
