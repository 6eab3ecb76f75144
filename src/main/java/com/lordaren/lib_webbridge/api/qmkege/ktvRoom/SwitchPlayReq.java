/*
 * Request for the SwitchPlay action; gameType defaults to 0, and mapExt, typed Object, takes
 * whatever JSON shape the page sends.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import web.bridge.CallbackNameHolder;

public class SwitchPlayReq extends CallbackNameHolder {

    /**
     * 游戏类型
     */
    public Long gameType = 0L;

    /**
     * 游戏名称
     */
    public String gameName;

    /**
     * 扩展信息
     */
    public Object mapExt;
}
