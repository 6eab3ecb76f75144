package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BaseResponse;

/**
 * 默认的响应类型
 */
public class DefaultResponse extends BaseResponse {
}
