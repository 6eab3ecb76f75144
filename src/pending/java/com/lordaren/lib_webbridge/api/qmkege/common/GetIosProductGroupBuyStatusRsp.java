package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

public class GetIosProductGroupBuyStatusRsp extends BaseResponse {

    /**
     * A number rather than a Boolean, and 0 until assigned.
     */
    public Long canBuy = 0L;
}
