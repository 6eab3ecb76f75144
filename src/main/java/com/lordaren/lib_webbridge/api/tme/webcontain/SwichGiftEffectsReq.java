/*
 * Gift-effects request: count starts at 0L, while kgType, visibleType and the Boolean type start
 * null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    礼物特效开关。
public class SwichGiftEffectsReq extends CallbackNameHolder {
    public Long count = 0L;
    public Long kgType;
    public Long visibleType;
    public Boolean type;
}
