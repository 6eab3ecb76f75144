/*
 * Message for the page-exit event; EVENT_NAME equals the name VidolEventProxyDefault registers,
 * and pageName starts as null.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import web.bridge.BridgeEmpty;

/**
 * VIDOL态 webPage退出事件回调 rsp
 */
public class WebPageExitEventRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "webPageExitEvent";

    public String pageName;


}
