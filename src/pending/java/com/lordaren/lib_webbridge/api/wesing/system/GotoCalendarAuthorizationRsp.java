package com.lordaren.lib_webbridge.api.wesing.system;

import web.bridge.BaseResponse;

/**
 * Declares no fields beyond those of BaseResponse.
 */
public class GotoCalendarAuthorizationRsp extends BaseResponse {
}
