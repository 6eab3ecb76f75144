package com.lordaren.lib_webbridge.api.wesing.image;

import web.bridge.CallbackNameHolder;

/**
 * 返回点9的图片
 */
public class GetDotNinePngReq extends CallbackNameHolder {

    /**
     * 图片地址
     */
    public String imageUrl;
    /**
     * Sizes default to 0 when absent; capinsets stays null if omitted.
     */
    public Long width = 0l;
    public Long height = 0l;
    public Capinsets capinsets;

}
