/*
 * Request to open image cropping; image_url names the image and deplay, in seconds, starts at 0L.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 图片剪切打开 request
 */
public class OpenImageCropReq extends CallbackNameHolder {

    /**
     * 延时时间，单位s
     */
    public Long deplay = 0L;

    public String image_url;
}
