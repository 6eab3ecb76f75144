package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

/**
 * Reply to a big-image share; it carries only BaseResponse's fields.
 */
public class WsShareBigImageRsp extends BaseResponse {
}
