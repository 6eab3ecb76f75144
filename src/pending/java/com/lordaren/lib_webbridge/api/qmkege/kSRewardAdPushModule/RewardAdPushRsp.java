package com.lordaren.lib_webbridge.api.qmkege.kSRewardAdPushModule;

import web.bridge.BaseResponse;

/**
 * On a new instance, code starts at 0 and msg starts null.
 */
public class RewardAdPushRsp extends BaseResponse {
    public Long code = 0L;
    public String msg;
}
