/*
 * Request for sharing a large image: a title, the image as base64 text, and an untyped extension
 * object.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.CallbackNameHolder;

public class WsShareBigImageReq extends CallbackNameHolder {

    public Object mapExt;
    /**
     * 标题
     */
    public String title;
    /**
     * 图片base64
     */
    public String base64Img;

}
