/*
 * Holds a game switch request; gameType and subGameType start at 0 and isExitRoom starts null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 切换游戏
 */
public class ChangeGameReq extends CallbackNameHolder {

    public Long gameType = 0L;
    public Long subGameType = 0L;
    public java.lang.Boolean isExitRoom;
}
