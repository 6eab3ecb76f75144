/*
 * Request body for registering the page-exit event; id starts as 0L rather than null.
 */
package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import web.bridge.CallbackNameHolder;

/**
 * VIDOL态 webPage退出事件注册 request
 */
public class WebPageExitEventReq extends CallbackNameHolder {

    public Long id = 0L;
}
