/*
 * Stand-in for the maker's device and network state library: the mobile carrier of the SIM.
 */
package com.tencent.base.os.info;

public enum ServiceProvider {
    NONE, CHINA_MOBILE, CHINA_UNICOM, CHINA_TELECOM, OTHERS
}
