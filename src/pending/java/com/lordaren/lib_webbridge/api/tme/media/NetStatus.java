package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.BaseResponse;

/**
 * Carries a network quality level that starts at 0 rather than null.
 */
public class NetStatus extends BaseResponse {
    public Long netQualityLevel = 0L;

}
