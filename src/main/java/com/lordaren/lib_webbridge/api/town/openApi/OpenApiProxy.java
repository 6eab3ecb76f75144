/*
 * Declares the town open API actions that a page can call. Each action takes a BridgeRequest typed
 * by its request and response data, and returns a boolean. In OpenApiProxyDefault that boolean is
 * true exactly when the action has answered the request's callback. As a LifecycleListener, an
 * implementation also receives the page's create, resume, pause and destroy, and activity and
 * permission results.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import com.lordaren.lib_webbridge.api.town.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.town.common.DefaultResponse;

import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * The town open API: login info, login and logout, teen mode, friends, red dots and the town phone.
 */
public interface OpenApiProxy extends LifecycleListener {

    /**
     * Answers with GetUserLoginInfoRsp, which carries lUid, strOpenid, strKey and uiExpireTime.
     */
    boolean doActionWebandgetUserLoginInfo(BridgeRequest<DefaultRequest, GetUserLoginInfoRsp> request);

    boolean doActionWebandloginPop(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionWebandlogout(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionWebandsetTeenModeStatus(BridgeRequest<SetTeenModeStatusReq, DefaultResponse> request);

    /**
     * Answers with GetTeenModeStatusRsp, where bInTeenMode is 1 when on and 0 when off.
     */
    boolean doActionWebandgetTeenModeStatus(BridgeRequest<DefaultRequest, GetTeenModeStatusRsp> request);

    boolean doActionWebandsyncNewFriendMark(BridgeRequest<SyncNewFriendMarkReq, DefaultResponse> request);

    boolean doActionWebandsyncUserInfo(BridgeRequest<SyncUserInfoReq, DefaultResponse> request);

    boolean doActionWebandupdateRedDotOfHomePage(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionWebandgetTownPhoneRedDot(BridgeRequest<DefaultRequest, GetTownPhoneRedDotRsp> request);

    boolean doActionWebandremoveTownPhoneMessage(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionWebandshowTownPhoneMessageLayer(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionWebandshowTownPhoneChatLayer(BridgeRequest<ShowTownPhoneChatLayerReq, DefaultResponse> request);

    /**
     * Pairs with the unregister action below; the register request carries an id, and the
     * unregister request carries only DefaultRequest.
     */
    boolean doActionRegisterwebandonWorldBtnDoublelClick(BridgeRequest<OnWorldBtnDoublelClickReq, DefaultResponse> request);

    boolean doActionUnregisterwebandonWorldBtnDoublelClick(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * Pairs with the unregister action below it, in the same way as the world-button registration.
     */
    boolean doActionRegisterwebandTownPhoneChatLayerState(BridgeRequest<TownPhoneChatLayerStateReq, DefaultResponse> request);

    boolean doActionUnregisterwebandTownPhoneChatLayerState(BridgeRequest<DefaultRequest, DefaultResponse> request);
}
