package com.lordaren.lib_webbridge.api.qmkege.king;

import web.bridge.BaseResponse;

public class GetKingPreloadAssetsStatusRsp extends BaseResponse {
    /**
     * status has no initializer, so it stays null until set, unlike the other Long response
     * fields.
     */
    public Long status;
}
