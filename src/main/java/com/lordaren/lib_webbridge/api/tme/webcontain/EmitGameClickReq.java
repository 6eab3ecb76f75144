/*
 * Holds a game click tracking event whose queryExt accepts any JSON shape.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 上报游戏点击埋点
 */
public class EmitGameClickReq extends CallbackNameHolder {

    public Object queryExt;
}
