package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.BaseResponse;

/**
 * iThemeId starts at 0 rather than null in a new instance.
 */
public class SendToGetiThemeIdRsp extends BaseResponse {
    public Long iThemeId = 0L;
}
