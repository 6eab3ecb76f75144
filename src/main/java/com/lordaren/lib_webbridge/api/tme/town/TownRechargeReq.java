/*
 * Holds the town recharge request that TownRechargePlugin parses from the page's JSON. Unlike the
 * third-party request, saveValue here is a string.
 */
package com.lordaren.lib_webbridge.api.tme.town;

import web.bridge.CallbackNameHolder;

/**
 * 小镇充值
 */
public class TownRechargeReq extends CallbackNameHolder {

    public String openId;
    public String openKey;
    public String pf;
    public String offerId;
    public String sessionId;
    public String sessionType;
    public String acctType;
    public String saveValue;
    public String productId;
}
