package com.lordaren.lib_webbridge.api.tmebase.device;

import web.bridge.BaseResponse;

/**
 * Reply for getLocalIPAddress; all three String fields start null until set.
 */
public class GetLocalIPAddressRsp extends BaseResponse {
    /**
     * 本地 IP 地址
     */
    public String localip;
    /**
     * 子网掩码
     */
    public String netmask;
    public String errMsg;
}
