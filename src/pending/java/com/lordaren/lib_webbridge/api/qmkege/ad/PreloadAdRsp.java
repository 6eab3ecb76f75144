package com.lordaren.lib_webbridge.api.qmkege.ad;

import web.bridge.BaseResponse;

/**
 * preloadAd reply. subcode starts at 0, and preLoadRewardSuccess may be null.
 */
public class PreloadAdRsp extends BaseResponse {
    public String message;
    public Boolean preLoadRewardSuccess;
    public Long subcode = 0L;
}
