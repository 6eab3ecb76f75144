package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

/**
 * Has no fields beyond what BaseResponse carries.
 */
public class ChangeMysteryManStatusRsp extends BaseResponse {
}
