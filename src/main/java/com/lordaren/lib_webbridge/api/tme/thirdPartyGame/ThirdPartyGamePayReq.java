/*
 * Holds the third-party game recharge request that ThirdPartyGamePlugin parses from the page's
 * JSON params; the numeric fields start at 0 and the strings start null.
 */
package com.lordaren.lib_webbridge.api.tme.thirdPartyGame;

import web.bridge.CallbackNameHolder;

/**
 * 第三方游戏充值请求
 */
public class ThirdPartyGamePayReq extends CallbackNameHolder {

    public String appId;
    public String pf;
    public String offerId;
    public String sessionId;
    public String sessionType;
    public String acctType;
    public Long saveValue = 0L;
    public Long scene = 0L;
    public Long rmbPrice = 0L;
    public String productId;
}
