package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.BaseResponse;

/**
 * Adds no fields; it extends BaseResponse, not CallbackNameHolder.
 */
public class OnCloseEventReq extends BaseResponse {
}
