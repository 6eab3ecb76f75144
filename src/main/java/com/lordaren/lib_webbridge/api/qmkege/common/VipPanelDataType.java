package com.lordaren.lib_webbridge.api.qmkege.common;

/**
 * Here 0 is CANCEL and 1 is SUCCESS, unlike the other result types, where 0 means success.
 */
public interface VipPanelDataType {
    int SUCCESS = 1; // 支付成功
    int CANCEL = 0; // 取消支付
    int FAIL = 2;  // 支付失败
    int PASS = 3; // 跳过
}
