package com.lordaren.lib_webbridge.api.tmebase.device;

import web.bridge.BaseResponse;

/**
 * Reply for getNetworkInfo; signalStrength starts at 0, the other fields start null.
 */
public class GetNetworkInfoRsp extends BaseResponse {
    /**
     * 网络类型
     */
    public String type;
    /**
     * 信号强度
     */
    public Long signalStrength = 0L;
    /**
     * 是否开启了系统代理
     */
    public Boolean hasSystemProxy;
}
