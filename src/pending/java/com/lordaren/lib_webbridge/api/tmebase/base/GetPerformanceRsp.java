package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.BaseResponse;

/**
 * 获取性能信息
 */
public class GetPerformanceRsp extends BaseResponse {
    /**
     * The CPU and memory figures are strings, not numbers. Only compositeScore is numeric, and it
     * starts at 0 rather than null.
     */
    public GetPerformanceRsp() {
    }
    /**
     * 系统CPU占用率
     */
    public String sysCpu;
    /**
     * 应用CPU占用率
     */
    public String appCpu;
    /**
     * 应用使用内存
     */
    public String usedMemory;
    /**
     * 应用可用内存
     */
    public String freeMemory;
    /**
     * 机型类型
     */
    public String model;
    /**
     * 机型性能评分
     */
    public Long compositeScore = (long) 0;
}
