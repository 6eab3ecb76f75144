/*
 * Integer result codes for banner events: 0 means success, 1 means failure.
 */
package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

public interface OneshotBannerEventResult {
    public static final int OneshotBannerEvent_Failed = 1;
    public static final int OneshotBannerEvent_Success = 0;
}
