package com.lordaren.lib_webbridge.api.town.openApi;

import com.lordaren.lib_webbridge.api.town.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.town.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge plugin for the town open API. Each action the page sends is matched against the sixteen
 * constants below. Its params are read into a request object and the work is handed to the
 * open-API proxy. The proxy answers through a ResultCallback, which builds the reply sent to the
 * page's callback.
 */
public class OpenPlugin extends WebBridgePlugin {
    /**
     * Log tag for every failure logged while building a reply in this plugin.
     */
    private final static String TAG = "Open";

    /**
     * These strings are the routing keys. onEvent compares them with equals, so they match exactly
     * and case-sensitively against the action the page sends. Renaming one breaks pages that send
     * the old name. Every constant must appear both in getActionSet and in an onEvent branch.
     */
    public final static String OPEN_ACTION_1 = "webandgetUserLoginInfo";
    public final static String OPEN_ACTION_2 = "webandloginPop";
    public final static String OPEN_ACTION_3 = "webandlogout";
    public final static String OPEN_ACTION_4 = "webandsetTeenModeStatus";
    public final static String OPEN_ACTION_5 = "webandgetTeenModeStatus";
    public final static String OPEN_ACTION_6 = "webandsyncNewFriendMark";
    public final static String OPEN_ACTION_7 = "webandsyncUserInfo";
    public final static String OPEN_ACTION_8 = "webandupdateRedDotOfHomePage";
    public final static String OPEN_ACTION_9 = "webandgetTownPhoneRedDot";
    public final static String OPEN_ACTION_10 = "webandremoveTownPhoneMessage";
    public final static String OPEN_ACTION_11 = "webandshowTownPhoneMessageLayer";
    public final static String OPEN_ACTION_12 = "webandshowTownPhoneChatLayer";
    /**
     * The register/unregister prefixes and the spelling "Doublel" are part of the key as written,
     * and pages must send them exactly like this.
     */
    public final static String OPEN_ACTION_13 = "registerwebandonWorldBtnDoublelClick";
    public final static String OPEN_ACTION_14 = "unregisterwebandonWorldBtnDoublelClick";
    /**
     * Register and unregister come in pairs: OPEN_ACTION_13 with OPEN_ACTION_14, and
     * OPEN_ACTION_15 with OPEN_ACTION_16. The register side reads its own request type, while the
     * unregister side uses DefaultRequest.
     */
    public final static String OPEN_ACTION_15 = "registerwebandTownPhoneChatLayerState";
    public final static String OPEN_ACTION_16 = "unregisterwebandTownPhoneChatLayerState";

    /**
     * Declares the actions this plugin answers. A new HashSet is built on every call, so a caller
     * that changes the returned set does not affect later calls. Insertion order carries no
     * meaning in a HashSet.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(OPEN_ACTION_1);
        actionSet.add(OPEN_ACTION_2);
        actionSet.add(OPEN_ACTION_3);
        actionSet.add(OPEN_ACTION_4);
        actionSet.add(OPEN_ACTION_5);
        actionSet.add(OPEN_ACTION_6);
        actionSet.add(OPEN_ACTION_7);
        actionSet.add(OPEN_ACTION_8);
        actionSet.add(OPEN_ACTION_9);
        actionSet.add(OPEN_ACTION_10);
        actionSet.add(OPEN_ACTION_11);
        actionSet.add(OPEN_ACTION_12);
        actionSet.add(OPEN_ACTION_13);
        actionSet.add(OPEN_ACTION_14);
        actionSet.add(OPEN_ACTION_15);
        actionSet.add(OPEN_ACTION_16);
        return actionSet;
    }

    /**
     * Dispatches one call from the page. Action names outside the sixteen constants fall through
     * to super.onEvent. For a matched action, the return value is whatever the proxy's doAction
     * method returns. Exceptions thrown while reading params into the request object are not
     * caught here and leave this method.
     */
    @Override
    public boolean onEvent(final String action, String params, final BridgeCallback bridgeCallback) {
        // Calling equals on the constant keeps a null action from throwing: it matches no branch
        // and reaches super.onEvent.
        if (OPEN_ACTION_1.equals(action)) {
            // Final because the anonymous callback below reads this object's callback field. That
            // field names the page callback that receives every reply for this call.
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetUserLoginInfoRsp> actionRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<GetUserLoginInfoRsp>() {
                // Failure path. The errCode from the proxy is dropped, so the page gets code -1
                // here and can tell failures apart only by msg.
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    // Failure replies go to the same callback field as success replies, so the
                    // page hears back on one callback whatever the outcome.
                    bridgeCallback.callback(defaultRequest.callback, jo.toString());
                }

                // Success path. result is passed through getGson().t and then getGson().h into an
                // m_2, which is placed under "data" next to code 0.
                @Override
                public void callback(GetUserLoginInfoRsp result) {
                    // The try covers both building the reply and sending it. Any Exception raised
                    // here becomes a -60 reply instead of leaving callback.
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        // Reply codes used by this plugin: 0 means success and carries "data"; -1
                        // means the proxy reported failure and carries its message; -60 means
                        // building or sending the success reply threw.
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(defaultRequest.callback, retObj.toString());
                    } catch (Exception ex) {
                        // The exception is logged with its stack trace. The page gets only the
                        // fixed message below, never the exception text.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jo.toString());
                    }
                }
            });
            // The proxy's boolean is returned unchanged as the result of onEvent for this action.
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandgetUserLoginInfo(actionRequest);
        } else if (OPEN_ACTION_2.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(defaultRequest.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(defaultRequest.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandloginPop(actionRequest);
        } else if (OPEN_ACTION_3.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(defaultRequest.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(defaultRequest.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandlogout(actionRequest);
        } else if (OPEN_ACTION_4.equals(action)) {
            // The teen-mode setter reads its params into SetTeenModeStatusReq. Its getter,
            // OPEN_ACTION_5, takes a DefaultRequest instead.
            final SetTeenModeStatusReq setTeenModeStatusReq = getGson().h(params, SetTeenModeStatusReq.class);
            BridgeRequest<SetTeenModeStatusReq, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, setTeenModeStatusReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(setTeenModeStatusReq.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(setTeenModeStatusReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(setTeenModeStatusReq.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandsetTeenModeStatus(actionRequest);
        } else if (OPEN_ACTION_5.equals(action)) {
            // This action, OPEN_ACTION_1 and OPEN_ACTION_9 are the only ones whose result type is
            // not DefaultResponse. Here "data" is built from a GetTeenModeStatusRsp.
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetTeenModeStatusRsp> actionRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<GetTeenModeStatusRsp>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(defaultRequest.callback, jo.toString());
                }

                @Override
                public void callback(GetTeenModeStatusRsp result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(defaultRequest.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandgetTeenModeStatus(actionRequest);
        } else if (OPEN_ACTION_6.equals(action)) {
            // The friend-mark and user-info syncs each read a request type of their own but reply
            // with DefaultResponse.
            final SyncNewFriendMarkReq syncNewFriendMarkReq = getGson().h(params, SyncNewFriendMarkReq.class);
            BridgeRequest<SyncNewFriendMarkReq, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, syncNewFriendMarkReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(syncNewFriendMarkReq.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(syncNewFriendMarkReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(syncNewFriendMarkReq.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandsyncNewFriendMark(actionRequest);
        } else if (OPEN_ACTION_7.equals(action)) {
            final SyncUserInfoReq syncUserInfoReq = getGson().h(params, SyncUserInfoReq.class);
            BridgeRequest<SyncUserInfoReq, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, syncUserInfoReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(syncUserInfoReq.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(syncUserInfoReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(syncUserInfoReq.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandsyncUserInfo(actionRequest);
        } else if (OPEN_ACTION_8.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(defaultRequest.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(defaultRequest.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandupdateRedDotOfHomePage(actionRequest);
        } else if (OPEN_ACTION_9.equals(action)) {
            // The result type here is GetTownPhoneRedDotRsp, so "data" is built from that object
            // rather than from a DefaultResponse.
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetTownPhoneRedDotRsp> actionRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<GetTownPhoneRedDotRsp>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(defaultRequest.callback, jo.toString());
                }

                @Override
                public void callback(GetTownPhoneRedDotRsp result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(defaultRequest.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandgetTownPhoneRedDot(actionRequest);
        } else if (OPEN_ACTION_10.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(defaultRequest.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(defaultRequest.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandremoveTownPhoneMessage(actionRequest);
        } else if (OPEN_ACTION_11.equals(action)) {
            // The message layer takes a plain DefaultRequest. The chat layer in the next branch
            // reads ShowTownPhoneChatLayerReq instead.
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(defaultRequest.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(defaultRequest.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandshowTownPhoneMessageLayer(actionRequest);
        } else if (OPEN_ACTION_12.equals(action)) {
            final ShowTownPhoneChatLayerReq showTownPhoneChatLayerReq = getGson().h(params, ShowTownPhoneChatLayerReq.class);
            BridgeRequest<ShowTownPhoneChatLayerReq, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, showTownPhoneChatLayerReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(showTownPhoneChatLayerReq.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(showTownPhoneChatLayerReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(showTownPhoneChatLayerReq.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionWebandshowTownPhoneChatLayer(actionRequest);
        } else if (OPEN_ACTION_13.equals(action)) {
            // Registering for the world-button double click reads OnWorldBtnDoublelClickReq. The
            // reply sent from this callback answers the register call itself.
            final OnWorldBtnDoublelClickReq onWorldBtnDoublelClickReq = getGson().h(params, OnWorldBtnDoublelClickReq.class);
            BridgeRequest<OnWorldBtnDoublelClickReq, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, onWorldBtnDoublelClickReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(onWorldBtnDoublelClickReq.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(onWorldBtnDoublelClickReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(onWorldBtnDoublelClickReq.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionRegisterwebandonWorldBtnDoublelClick(actionRequest);
        } else if (OPEN_ACTION_14.equals(action)) {
            // The unregister side of OPEN_ACTION_13 uses DefaultRequest rather than
            // OnWorldBtnDoublelClickReq.
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(defaultRequest.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(defaultRequest.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionUnregisterwebandonWorldBtnDoublelClick(actionRequest);
        } else if (OPEN_ACTION_15.equals(action)) {
            // Registering for chat-layer state reads TownPhoneChatLayerStateReq. Its unregister
            // counterpart, OPEN_ACTION_16, uses DefaultRequest.
            final TownPhoneChatLayerStateReq townPhoneChatLayerStateReq = getGson().h(params, TownPhoneChatLayerStateReq.class);
            BridgeRequest<TownPhoneChatLayerStateReq, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, townPhoneChatLayerStateReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(townPhoneChatLayerStateReq.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(townPhoneChatLayerStateReq.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(townPhoneChatLayerStateReq.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionRegisterwebandTownPhoneChatLayerState(actionRequest);
        } else if (OPEN_ACTION_16.equals(action)) {
            final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> actionRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMessage) {
                    m_2 jo = new m_2();
                    jo.k("code", -1L);
                    jo.l("msg", errMessage);

                    bridgeCallback.callback(defaultRequest.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse result) {
                    try {
                        String target = getGson().t(result);
                        m_2 bridgeParams = getGson().h(target, m_2.class);
                        m_2 retObj = new m_2();
                        retObj.k("code", 0L);
                        retObj.j("data", bridgeParams);
                        bridgeCallback.callback(defaultRequest.callback, retObj.toString());
                    } catch (Exception ex) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", ex);
                        m_2 jo = new m_2();
                        jo.k("code", -60L);
                        jo.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(defaultRequest.callback, jo.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyOpenApi().doActionUnregisterwebandTownPhoneChatLayerState(actionRequest);
        }
        // Unmatched actions, including a null action, go to the base class. An action added to
        // getActionSet without a branch above also ends up here.
        return super.onEvent(action, params, bridgeCallback);
    }

}
