package com.lordaren.lib_webbridge.api.wesing.wSNativePage;

/**
 * WSNativePageHelper
 */
public final class WSNativePageHelper {
}
