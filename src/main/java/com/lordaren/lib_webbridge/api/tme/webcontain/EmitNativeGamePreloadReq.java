/*
 * Holds the id, as a string, of the game a page asks to preload.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 游戏预加载
 */
public class EmitNativeGamePreloadReq extends CallbackNameHolder {

    public String gameId;
}
