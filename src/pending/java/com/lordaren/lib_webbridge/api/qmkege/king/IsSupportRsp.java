package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.BaseResponse;

public class IsSupportRsp extends BaseResponse {
    /**
     * On a new instance, subcode starts at 0.
     */
    public Long subcode =0L;
}
