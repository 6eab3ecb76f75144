package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.BaseResponse;

/**
 * The numeric fields default to 0, so a reply nobody filled in reports zero heights and low-end
 * cpu and gpu levels. The string fields stay null.
 */
public class GetDeviceBaseInfoRsp extends BaseResponse {

    /**
     * android-ios
     */
    public String platform;
    /**
     * 系统版本
     */
    public String system;
    /**
     * 位数
     */
    public String bit;
    /**
     * 设备品牌
     */
    public String brand;
    public String content;
    /**
     * 设备型号
     */
    public String model;
    public String env;
    /**
     * 系统语言
     */
    public String language;
    /**
     * 设备唯一号
     */
    public String udid;
    public String imei;
    public String imei36;
    /**
     * 聚合信息
     */
    public String aggregatedInfo;

    /**
     * 状态栏高度
     */
    public Long statusBarHeight=0L;
    /**
     * 安全区域底部的高度
     */
    public Long safeBottom=0L;
    /**
     * 安全区域顶部的高度
     */
    public Long safeTop=0L;

    /**
     * 0: 低端机
     * 1：高端机
     */
    public Long cpuLevel=0L;


    /**
     * 0: 低端机gpu
     * 1：高端机gpu
     */
    public Long gpuLevel=0L;
}
