package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

/**
 * status is a boxed Long with no default, so it stays null when unset.
 */
public class GetNetworkTypeRsp extends BaseResponse {
    /**
     * 网络类型
     */
    public Long status;
}
