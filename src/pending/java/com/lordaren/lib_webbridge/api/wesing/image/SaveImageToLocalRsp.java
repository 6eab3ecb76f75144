package com.lordaren.lib_webbridge.api.wesing.image;

import web.bridge.BaseResponse;

/**
 * 保存图片到本地
 */
public class SaveImageToLocalRsp extends BaseResponse {

    /**
     * 返回码
     */
    public Long code = 0l;
    /**
     * Along with code, this is nested under data, apart from the bridge's outer code.
     */
    public String msg;

}
