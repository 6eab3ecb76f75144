package com.lordaren.lib_webbridge.api.qmkege.vipPay;

import web.bridge.BaseResponse;

public class GetPayParamRsp extends BaseResponse {
    /**
     * Filled in by the proxy. Any field it leaves unset stays null.
     */
    public String uid;
    public String openId;
    public String openKey;
}
