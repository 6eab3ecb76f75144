package com.lordaren.lib_webbridge.api.qqmusic.common;

import web.bridge.BaseResponse;

/**
 * 作用：空响应默认对象
 */
public class DefaultResponse extends BaseResponse {

}
