package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.BaseResponse;

/**
 * getAdId reply. subcode starts at 0, and the id strings may be null.
 */
public class GetAdIdRsp extends BaseResponse {
    public String customParam;
    public String message;
    public String rewardAdid;
    public String shortRewardAdid;
    public Long subcode = 0L;
}
