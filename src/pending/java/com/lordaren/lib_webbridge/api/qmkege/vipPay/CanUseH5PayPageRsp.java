package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import web.bridge.BaseResponse;

public class CanUseH5PayPageRsp extends BaseResponse {
    /**
     * Boxed Boolean, so an unset result stays null rather than false, and unboxing it unchecked
     * would throw.
     */
    public Boolean result;
}
