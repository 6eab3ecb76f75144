package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

/**
 * Has no fields of its own; only BaseResponse status is returned.
 */
public class OpenPrivilegeRsp extends BaseResponse {
}
