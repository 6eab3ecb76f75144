package com.lordaren.lib_webbridge.api.qmkege.gameFloat;

import web.bridge.BaseResponse;

/**
 * Has no fields of its own, so a success reply's data holds only what BaseResponse contributes.
 */
public class UpdateGameFloatDataRsp extends BaseResponse {
}
