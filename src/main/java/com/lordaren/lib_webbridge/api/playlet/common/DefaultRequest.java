package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.CallbackNameHolder;

/**
 * 默认的请求类型
 */
public class DefaultRequest extends CallbackNameHolder {
}
