package com.lordaren.lib_webbridge.api.wesing.system;

import web.bridge.BaseResponse;

/**
 * The boxed status stays null unless the proxy sets it.
 */
public class GetCalendarAuthorizationRsp extends BaseResponse {
    public Long calendarAuthorizationStatus;
}
