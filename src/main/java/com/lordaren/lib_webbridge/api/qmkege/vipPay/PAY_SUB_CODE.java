/*
 * This interface holds six consecutive int codes, 0 through 5. Interface fields are implicitly
 * public static final, so they can be read through the interface name.
 */
package com.lordaren.lib_webbridge.api.qmkege.vipPay;

public interface PAY_SUB_CODE {
    static final int PAY_OK = 0;// 成功
    static final int PAY_CANCEL = 1;// 用户取消（未支付）
    static final int PAY_ERR = 2;//支付过程有异常（未支付）
    static final int PAY_RETRY = 3;//系统繁忙，请稍后再试
    static final int PAY_RE_LOGIN = 4;//系统错误，请重新登录
    static final int UNKNOWN_PAYMENT = 5;//未知支付方式
}
