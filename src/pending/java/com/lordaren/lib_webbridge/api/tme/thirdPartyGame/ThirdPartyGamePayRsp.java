package com.lordaren.lib_webbridge.api.tme.thirdPartyGame;

import web.bridge.BaseResponse;

/**
 * 第三方游戏充值回调
 */
public class ThirdPartyGamePayRsp extends BaseResponse {
    /**
     * Both numbers start at 0, so an unfilled response reads 0, not null.
     */
    public Long realSaveNum = 0L;
    public String resultMsg;
    public Long resultCode = 0L;
}
