package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

/**
 * Has no fields beyond BaseResponse.
 */
public class PlayFullScreenAnimationRsp extends BaseResponse {
}
