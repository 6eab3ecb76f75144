package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import web.bridge.BaseResponse;

public class OpenH5PayPageRsp extends BaseResponse {

    public String result;
    public String msg;
    /**
     * Boxed Long, so an unset subcode reads as null, not 0, and unboxing it unchecked would throw.
     */
    public Long subcode;
}
