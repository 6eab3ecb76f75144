package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.BaseResponse;

/**
 * 获取系统信息
 */
public class GetSystemInfoRsp extends BaseResponse {
    /**
     * Size fields start at 0, so an unfilled width or height cannot be told from a real zero.
     * pixelRatio is a Long and holds whole numbers only. safeArea starts null.
     */
    public GetSystemInfoRsp() {
    }
    /**
     * 设备品牌
     */
    public String brand;
    /**
     * 设备型号
     */
    public String model;
    /**
     * 设备像素比
     */
    public Long pixelRatio = (long) 0;
    /**
     * 屏幕宽度
     */
    public Long screenWidth = (long) 0;
    /**
     * 屏幕高度
     */
    public Long screenHeight = (long) 0;
    /**
     * 可使用窗口宽度
     */
    public Long windowWidth = (long) 0;
    /**
     * 可使用窗口高度
     */
    public Long windowHeight = (long) 0;
    /**
     * 状态栏高度
     */
    public Long statusBarHeight = (long) 0;
    /**
     * 显示主题
     */
    public String theme;
    /**
     * 操作系统信息
     */
    public String os;
    /**
     * 操作系统版本
     */
    public String osVersion;
    /**
     * app版本号
     */
    public String version;
    /**
     * 屏幕方向
     */
    public String deviceOrientation;
    /**
     * 安全区
     */
    public SafeAreaType safeArea;
}
