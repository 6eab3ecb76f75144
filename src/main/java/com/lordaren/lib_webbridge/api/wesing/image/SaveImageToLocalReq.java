package com.lordaren.lib_webbridge.api.wesing.image;

import web.bridge.CallbackNameHolder;

/**
 * 保存图片到本地
 */
public class SaveImageToLocalReq extends CallbackNameHolder {

    /**
     * 图片url地址
     */
    public String url;
    /**
     * 0 http图片 1 base64图片，见 ImageUrlType
     */
    public Long imageUrlType;


}
