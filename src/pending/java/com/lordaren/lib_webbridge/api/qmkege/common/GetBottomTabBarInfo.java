package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

/**
 * Sent as a response because it extends BaseResponse. height starts at 0.
 */
public class GetBottomTabBarInfo extends BaseResponse {

    public Long height = 0L;
}
