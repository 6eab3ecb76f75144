package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

/**
 * Reply to a barrage send; it adds no fields to BaseResponse.
 */
public class WsSendBarrageRsp extends BaseResponse {

}
