package com.lordaren.lib_webbridge.api.tmebase.base;

import web.bridge.BaseResponse;

/**
 * 获取系统设置
 */
public class GetSystemSettingRsp extends BaseResponse {
    /**
     * The flags are Boolean objects and start null, so "not reported" stays distinct from false.
     */
    public GetSystemSettingRsp() {
    }
    /**
     * 屏幕方向
     */
    public String deviceOrientation;
    /**
     * 是否启用蓝牙
     */
    public Boolean bluetoothEnabled;
    /**
     * 是否启用定位
     */
    public Boolean locationEnabled;
    /**
     * 是否启动wifi
     */
    public Boolean wifiEnabled;
}
