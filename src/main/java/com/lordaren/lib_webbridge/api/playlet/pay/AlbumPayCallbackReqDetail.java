/*
 * Int values that the detail field of AlbumPayCallbackReq is documented to take.
 */
package com.lordaren.lib_webbridge.api.playlet.pay;

/**
 * AlbumPayCallback-参数-detail取值
 */
public interface AlbumPayCallbackReqDetail {
    int ALBUM_PAY_SUCCESS = 2;
    int NEXT_VIDEOS_SUCCESS = 3;
    int VIDEO_PAY_SUCCESS = 1;
}
