package com.lordaren.lib_webbridge.api.tmebase.device;

import web.bridge.BaseResponse;

/**
 * Reply for getBatteryInfo; level starts at 0, the Boolean flags start null.
 */
public class GetBatteryInfoRsp extends BaseResponse {
    /**
     * 当前是不是在充电状态，charging 为 true
     * 表示充电状态，为 false 表示非充电状态
     */
    public Boolean isCharging;
    /**
     * 设备电量
     */
    public Long level = 0L;
    /**
     * 是否已经开启设备的低电量模式
     */
    public Boolean isLowPowerModeEnabled;
}
