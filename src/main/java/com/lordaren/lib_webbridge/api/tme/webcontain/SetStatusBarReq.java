/*
 * Status bar request with a Boolean hide, a bgColor string and a Long lightMode, all null until
 * set.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    状态栏设置。
public class SetStatusBarReq extends CallbackNameHolder {
    public Boolean hide;
    public String bgColor;
    public Long lightMode;
}
