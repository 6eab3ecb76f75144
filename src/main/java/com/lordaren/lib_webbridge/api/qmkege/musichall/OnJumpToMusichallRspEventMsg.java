/*
 * Payload of the onJumpToMusichallRoute event; EVENT_NAME is the key the music-hall handler
 * registers and unregisters with the event register.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import web.bridge.BridgeEmpty;

/**
 * callback
 */
public class OnJumpToMusichallRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onJumpToMusichallRoute";

    /**
     * 跳转路由
     */
    public Long route;

    public String albumMid;

    /**
     * 来源页
     */
    public String fromPage;
}
