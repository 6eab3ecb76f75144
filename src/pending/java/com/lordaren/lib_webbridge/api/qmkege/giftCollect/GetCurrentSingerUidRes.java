package com.lordaren.lib_webbridge.api.qmkege.giftCollect;

import web.bridge.BaseResponse;

public class GetCurrentSingerUidRes extends BaseResponse {
    /**
     * Starts at 0 rather than null, so an unset uid still has a value.
     */
    public Long uid = 0L;
}
