package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.BaseResponse;

/**
 * showAd reply. subcode and extraRewardType start at 0, and the Boolean flags may be null.
 */
public class ShowAdRsp extends BaseResponse {
    public String customParam;
    public String message;
    public Long subcode = 0L;
    public Boolean isReward;
    public Long extraRewardType = 0L;
    public Boolean isClickLandingH5;
    public Boolean isShowRewardVC;
    public String token;
}
