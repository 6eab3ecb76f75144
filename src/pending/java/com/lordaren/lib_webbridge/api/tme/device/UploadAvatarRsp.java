package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

/**
 * Carries the same single avatar key as PhotographRsp. Only the image source differs.
 */
public class UploadAvatarRsp extends BaseResponse {
    /**
     * 上传成功后返回的cfs的key用于转换成cdn链接
     */
    public String avatar;
}
