package com.lordaren.lib_webbridge.api.qmkege.picture;

import web.bridge.BaseResponse;

public class PicturePreviewRsp extends BaseResponse {
    /**
     * Starts at 0, so the page sees subcode 0 unless the handler sets another value.
     */
    public Long subcode = 0L;
}
