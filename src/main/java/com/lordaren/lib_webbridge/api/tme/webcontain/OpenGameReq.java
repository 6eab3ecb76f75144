/*
 * Open-game request with an untyped mapExt and a subType starting at 0L.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    打开游戏
public class OpenGameReq extends CallbackNameHolder {
    public Object mapExt;
    public Long subType = 0L;
}
