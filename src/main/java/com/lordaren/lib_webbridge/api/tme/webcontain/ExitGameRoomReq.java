/*
 * Holds a request to exit the current room, with an error code defaulting to 0 and a reason.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 退出当前房间
 */
public class ExitGameRoomReq extends CallbackNameHolder {

    public Long errCode = 0L;
    public String reason;
}
