package com.lordaren.lib_webbridge.api.town.openApi;

import web.bridge.BaseResponse;

/**
 * Count of unread town phone messages.
 */
public class GetTownPhoneRedDotRsp extends BaseResponse {
}
