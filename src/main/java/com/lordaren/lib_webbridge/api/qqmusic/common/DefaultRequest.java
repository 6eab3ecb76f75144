package com.lordaren.lib_webbridge.api.qqmusic.common;

import web.bridge.CallbackNameHolder;

/**
 * 作用：空请求默认对象
 */
public class DefaultRequest extends CallbackNameHolder {
}
