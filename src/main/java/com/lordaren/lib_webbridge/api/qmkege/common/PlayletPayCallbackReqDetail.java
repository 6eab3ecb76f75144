/*
 * Int codes 1 to 3 for PlayletPayCallbackReq.detail, which stores them as a Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public interface PlayletPayCallbackReqDetail {
    int VIDEO_PAY_SUCCESS = 1;
    int ALBUM_PAY_SUCCESS = 2;
    int NEXT_VIDEOS_SUCCESS = 3;
}
