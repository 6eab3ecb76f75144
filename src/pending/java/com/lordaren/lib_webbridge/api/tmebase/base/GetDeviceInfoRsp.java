package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.BaseResponse;

/**
 * 获取设备信息
 */
public class GetDeviceInfoRsp extends BaseResponse {
    /**
     * The string fields start null. cpuLevel and gpuLevel start at 0 instead, so unset looks like
     * a real level.
     */
    public GetDeviceInfoRsp() {
    }
    public String udid;
    public String brand;
    public String model;
    public String system;
    public String platform;
    public String language;
    public String bit;
    public String memorySize;
    public String cpuType;
    public Long cpuLevel = (long) 0;
    public Long gpuLevel = (long) 0;
}
