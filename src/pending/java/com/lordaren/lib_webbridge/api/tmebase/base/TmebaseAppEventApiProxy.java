package com.lordaren.lib_webbridge.api.tmebase.base;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Each app event has one register and one unregister action. Register takes that event's own
 * request type, while unregister always takes DefaultRequest. The lifecycle and result hooks come
 * from LifecycleListener.
 */
public interface TmebaseAppEventApiProxy extends LifecycleListener {
    boolean doActionRegistertmebaseAppEventApionThemeChange(BridgeRequest<OnThemeChangeReq,DefaultResponse> req);
    boolean doActionRegistertmebaseAppEventApionAppShow(BridgeRequest<OnAppShowReq,DefaultResponse> req);
    boolean doActionRegistertmebaseAppEventApionAppHide(BridgeRequest<OnAppHideReq,DefaultResponse> req);
    boolean doActionRegistertmebaseAppEventApionRouterEnter(BridgeRequest<OnRouterEnterReq,DefaultResponse> req);
    boolean doActionRegistertmebaseAppEventApionRouterExit(BridgeRequest<OnRouterExitReq,DefaultResponse> req);
    boolean doActionUnregistertmebaseAppEventApionThemeChange(BridgeRequest<DefaultRequest,DefaultResponse> req);
    boolean doActionUnregistertmebaseAppEventApionAppShow(BridgeRequest<DefaultRequest,DefaultResponse> req);
    boolean doActionUnregistertmebaseAppEventApionAppHide(BridgeRequest<DefaultRequest,DefaultResponse> req);
    boolean doActionUnregistertmebaseAppEventApionRouterEnter(BridgeRequest<DefaultRequest,DefaultResponse> req);
    boolean doActionUnregistertmebaseAppEventApionRouterExit(BridgeRequest<DefaultRequest,DefaultResponse> req);
}
