package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.BaseResponse;

/**
 * Response with no fields beyond those inherited from BaseResponse.
 */
public class DefaultResponse extends BaseResponse {
}
