package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BaseResponse;

/**
 * @classname IsAppInstallRsp
 * @description 检测应用是否安装
 */
public class IsAppInstallRsp extends BaseResponse {

    /**
     * code starts at 0; the default proxy never sends this response.
     */
    public Long code = 0L;
}
