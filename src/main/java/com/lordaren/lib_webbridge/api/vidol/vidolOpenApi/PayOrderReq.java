/*
 * Payment request; coinValue is held as a String, not a number, and both fields start as null.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * vidol 支付项目 request
 */
public class PayOrderReq extends CallbackNameHolder {

    /**
     * 币的数量(仅bi支付类型有) 小于等于0 -1
     */
    public String coinValue;

    public String productId;
}
