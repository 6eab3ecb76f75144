package com.lordaren.lib_webbridge.api.qmkege.payByOrder;

import web.bridge.BaseResponse;

public class PayByOrderRsp extends BaseResponse {
    /**
     * Starts at 0, so the page sees subcode 0 unless the handler sets another value.
     */
    public Long subcode = 0L;
    public String orderId; //支付时生成的订单号
    public String message; //失败时填写
}
