/*
 * Multi-image upload request whose maximum count defaults to 0L instead of null.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackNameHolder;

public class UploadImageReq extends CallbackNameHolder {
    /**
     * 上传图片最大数量
     */
    public Long max=0L;
}
