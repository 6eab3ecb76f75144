package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

/**
 * Has no payload; only BaseResponse fields are returned.
 */
public class CloseRoomRsp extends BaseResponse {
}
