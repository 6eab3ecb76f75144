package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BaseResponse;

/**
 * @classname GetCurrentConnectivityRsp
 * @description 获取手机网络类型
 */
public class GetCurrentConnectivityRsp extends BaseResponse {

    /**
     * Both fields stay null until an implementation fills them.
     */
    public String network_type;
    public String network_info;
}
