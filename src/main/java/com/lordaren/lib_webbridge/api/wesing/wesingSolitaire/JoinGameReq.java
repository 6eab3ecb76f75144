/*
 * Request body for the JoinGame action, parsed from web JSON; from_page defaults to 0.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingSolitaire;

import web.bridge.CallbackNameHolder;

public class JoinGameReq extends CallbackNameHolder {

    /**
     * 表示请求发送的位置
     */
    public Long from_page = 0L;

}
