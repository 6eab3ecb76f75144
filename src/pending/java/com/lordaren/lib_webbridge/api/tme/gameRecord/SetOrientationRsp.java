package com.lordaren.lib_webbridge.api.tme.gameRecord;

import web.bridge.BaseResponse;

/**
 * Adds no fields; the reply's "data" holds only what BaseResponse carries.
 */
public class SetOrientationRsp extends BaseResponse {
}
