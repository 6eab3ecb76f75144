package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.BaseResponse;

/**
 * Teen-mode state: 1 on, 0 off.
 */
public class GetTeenModeStatusRsp extends BaseResponse {
    public Long bInTeenMode;
}
