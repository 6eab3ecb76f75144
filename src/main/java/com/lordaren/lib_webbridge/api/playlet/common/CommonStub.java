package com.lordaren.lib_webbridge.api.playlet.common;

/**
 * 空的占位类
 */
public final class CommonStub {
}
