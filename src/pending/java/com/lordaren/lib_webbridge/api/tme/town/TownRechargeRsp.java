package com.lordaren.lib_webbridge.api.tme.town;

import web.bridge.BaseResponse;

/**
 * 小镇充值回调
 */
public class TownRechargeRsp extends BaseResponse {
    /**
     * Same fields as ThirdPartyGamePayRsp; the numbers start at 0, not null.
     */
    public String resultMsg;
    public Long realSaveNum = 0L;
    public Long resultCode = 0L;
}
