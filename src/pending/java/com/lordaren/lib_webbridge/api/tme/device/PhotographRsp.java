package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

/**
 * avatar holds the storage key from the upload, not image data. This has the same shape as
 * UploadAvatarRsp.
 */
public class PhotographRsp  extends BaseResponse {
    /**
     * 上传成功后返回的cfs的key用于转换成cdn链接
     */
    public String avatar;
}
