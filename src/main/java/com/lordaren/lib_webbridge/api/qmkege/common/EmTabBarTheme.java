/*
 * Two int codes under one theme interface: white is 1 and black is 2.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public interface EmTabBarTheme {
    int white = 0x01;
    int black = 0x02;
}
