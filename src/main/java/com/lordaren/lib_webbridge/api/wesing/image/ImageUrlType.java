/*
 * Integer codes for how an image url is given: 0 http, 1 base64.
 */
package com.lordaren.lib_webbridge.api.wesing.image;

public interface ImageUrlType {

    /**
     * 0:http图片
     */
    public final static int URL_HTTP = 0x0;

    /**
     * 1:base64
     */
    public final static int URL_BASE64 = 0x1;

}
