package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import web.bridge.BaseResponse;

/**
 * Response with a single result, which starts at 0L rather than null.
 */
public class VipCancelPayRetainRsp extends BaseResponse {
    public Long result = 0L;
}
