package com.lordaren.lib_webbridge.api.wesing.image;

import web.bridge.BaseResponse;

/**
 * 返回点9的图片
 */
public class GetDotNinePngRsp extends BaseResponse {

    /**
     * The image comes back as a single string under data.
     */
    public String data;

}
