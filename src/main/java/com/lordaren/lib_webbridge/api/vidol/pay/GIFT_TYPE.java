/*
 * Integer codes for gift kinds: 1 for picture, 2 for video.
 */
package com.lordaren.lib_webbridge.api.vidol.pay;

public interface GIFT_TYPE {
    int GIFT_TYPE_PIC = 1;      // 礼物小图标

    int GIFT_TYPE_VIDEO = 2;

}
