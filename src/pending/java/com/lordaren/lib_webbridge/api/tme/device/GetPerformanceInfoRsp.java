package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

/**
 * All four values are Strings, so the implementer chooses their units and formatting.
 */
public class GetPerformanceInfoRsp  extends BaseResponse {
    /**
     * 已用内存
     */
    public String usedMemory;
    /**
     * 可用内存
     */
    public String freeMemory;
    /**
     * app_cpu
     */
    public String appCpu;
    /**
     * 系统CPU
     */
    public String sysCpu;

}
