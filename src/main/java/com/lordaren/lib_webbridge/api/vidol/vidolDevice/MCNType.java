package com.lordaren.lib_webbridge.api.vidol.vidolDevice;

/**
 * Carrier codes start at 1; no constant is defined for 0.
 */
public interface MCNType {
    /**
     * 移动运营商网络类型-MCNType 网络状态类型
     */

    int CMCC = 1; // 移动
    int CUCC = 2; // 联通
    int CTCC = 3; // 电信


}
