package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

public class GetMikeOprSectionTypeRsp extends BaseResponse {
    /**
     * No default, so type is null rather than 0 when unset.
     */
    public Long type;
}
