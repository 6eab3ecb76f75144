package com.lordaren.lib_webbridge.api.tme.gameRecord;

import web.bridge.BaseResponse;

/**
 * Adds no fields of its own beyond BaseResponse.
 */
public class SetTagRsp extends BaseResponse {
}
