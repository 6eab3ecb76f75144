/*
 * Request for the CheckLbsOpen action: it inherits the callback name from CallbackNameHolder and
 * adds a check-mode flag that defaults to 0.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import web.bridge.CallbackNameHolder;

public class CheckLbsOpenReq extends CallbackNameHolder {
    /**
     * 是否需要检测系统定位是否打开了，默认不检测
     * 0: 只检测sdk及协议的定位配置
     * 1：除检测sdk及协议的定位配置外，还检测系统定位配置
     */
    public Long checkSystemLbs=0L;
}
