package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

/**
 * Shared response type used by PaidChatMatchAgain and OpenSelfUgcList.
 */
public class DefaultResponse extends BaseResponse {
}
