package com.lordaren.lib_webbridge.api.wesing.common;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge plugin that serves the common page actions. Each action turns the incoming JSON into a
 * typed request and hands it to the matching doAction method on the common proxy. The reply goes
 * back through bridgeCallback as an envelope with a "code" key, plus "msg" on errors or "data" on
 * success.
 */
public class WesingCommonPlugin extends WebBridgePlugin {

    /**
     * Tag for every error log written from the reply callbacks below, across all actions.
     */
    private static final String TAG = "WesingCommon";

    /**
     * These strings are the action names pages send over the bridge, so renaming one breaks every
     * page that calls it. The numeric suffix only sets the order of the if/else chain in onEvent
     * and carries no meaning of its own.
     */
    public static final String WESINGCOMMON_ACTION_1 = "webLog";
    public static final String WESINGCOMMON_ACTION_2 = "openVisitorListPop";
    public static final String WESINGCOMMON_ACTION_3 = "openSelfUgcList";
    public static final String WESINGCOMMON_ACTION_4 = "paidChatMatchAgain";
    public static final String WESINGCOMMON_ACTION_5 = "openSingRoomActivityPanel";
    public static final String WESINGCOMMON_ACTION_6 = "playFullScreenAnimation";
    public static final String WESINGCOMMON_ACTION_7 = "willChangeIdentity";
    public static final String WESINGCOMMON_ACTION_8 = "changeMysteryManStatus";
    public static final String WESINGCOMMON_ACTION_9 = "openPrivilege";
    public static final String WESINGCOMMON_ACTION_10 = "getPopInfo";
    public static final String WESINGCOMMON_ACTION_11 = "popSetBlock";
    public static final String WESINGCOMMON_ACTION_12 = "getPkInfo";
    public static final String WESINGCOMMON_ACTION_13 = "closeRoom";
    public static final String WESINGCOMMON_ACTION_14 = "wsQuickSendGift";
    public static final String WESINGCOMMON_ACTION_15 = "getLocalAccountList";
    public static final String WESINGCOMMON_ACTION_16 = "wsPreloadAnimation";
    public static final String WESINGCOMMON_ACTION_17 = "wsShareBigImage";
    public static final String WESINGCOMMON_ACTION_18 = "wsSendBarrage";

    /**
     * Declares which actions this plugin accepts. The set must list exactly the names that onEvent
     * handles: a name listed here without a branch falls through to super.onEvent, and a branch
     * whose name is missing here is not covered by this set.
     */
    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller that changes the returned set does not
        // affect later calls.
        Set<String> actionSet = new HashSet<String>();
        actionSet.add(WESINGCOMMON_ACTION_1);
        actionSet.add(WESINGCOMMON_ACTION_2);
        actionSet.add(WESINGCOMMON_ACTION_3);
        actionSet.add(WESINGCOMMON_ACTION_4);
        actionSet.add(WESINGCOMMON_ACTION_5);
        actionSet.add(WESINGCOMMON_ACTION_6);
        actionSet.add(WESINGCOMMON_ACTION_7);
        actionSet.add(WESINGCOMMON_ACTION_8);
        actionSet.add(WESINGCOMMON_ACTION_9);
        actionSet.add(WESINGCOMMON_ACTION_10);
        actionSet.add(WESINGCOMMON_ACTION_11);
        actionSet.add(WESINGCOMMON_ACTION_12);
        actionSet.add(WESINGCOMMON_ACTION_13);
        actionSet.add(WESINGCOMMON_ACTION_14);
        actionSet.add(WESINGCOMMON_ACTION_15);
        actionSet.add(WESINGCOMMON_ACTION_16);
        actionSet.add(WESINGCOMMON_ACTION_17);
        actionSet.add(WESINGCOMMON_ACTION_18);
        return actionSet;
    }

    /**
     * Routes one bridge call by action name. Every branch follows the same steps: build the typed
     * request from jsonStr, wrap it with two reply callbacks, then return whatever the proxy's
     * doAction method returns. The page gets its answer only through bridgeCallback, never through
     * this boolean. Names that match no branch go to super.onEvent.
     */
    @Override
    public boolean onEvent(String action, String jsonStr, final BridgeCallback bridgeCallback) {

        // The action names are all distinct, so at most one branch matches and the order of the
        // branches has no effect on which handler runs.
        if (WESINGCOMMON_ACTION_1.equals(action)) {
            // params is final because both anonymous callbacks capture it. Its callback field is
            // what addresses each reply back to the waiting page.
            final WebLogRequest params = getGson().h(jsonStr, WebLogRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<WebLogRequest, WebLogResponse>(getBridgeContext(), action, params, new ResultCallback<WebLogResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(WebLogResponse response) {

                    // The success path is wrapped so that any exception thrown while building the
                    // envelope still sends the page a reply (code -60) instead of leaving its
                    // callback unanswered.
                    try {
                        // The response passes through getGson() twice: once into a string, then
                        // into an m_2 object that is stored under "data". Fields that getGson()
                        // leaves out of that string do not reach the page.
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        // Code 0 marks success. Pages can tell this apart from -1 (the proxy
                        // reported an error) and -60 (the bridge failed to build the reply).
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        // The full throwable is logged here, but the page only receives the fixed
                        // message below.
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        // -60 is kept separate from the proxy's -1 so that a failure in this
                        // bridge layer is not mistaken for a failure in the action itself.
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            // This hands the request to the proxy. From here on, the proxy decides when callback
            // or callbackErr runs.
            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionWebLog(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_2.equals(action)) {
            // The reply type is OpenVisitorListPopRsp. The error and success handling are the same
            // as for webLog.
            final OpenVisitorListPopRequest params = getGson().h(jsonStr, OpenVisitorListPopRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<OpenVisitorListPopRequest, OpenVisitorListPopRsp>(getBridgeContext(), action, params, new ResultCallback<OpenVisitorListPopRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(OpenVisitorListPopRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionOpenVisitorListPop(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_3.equals(action)) {
            // DefaultRequest is also the request type for openSingRoomActivityPanel, so any change
            // to it affects both actions.
            final DefaultRequest params = getGson().h(jsonStr, DefaultRequest.class);
            // DefaultResponse is shared with paidChatMatchAgain. Its fields become the "data"
            // payload for both actions.
            BridgeRequest bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(), action, params, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(DefaultResponse response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionOpenSelfUgcList(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_4.equals(action)) {
            // This action has its own request type but reuses DefaultResponse, so the "data" it
            // sends back has the same shape as openSelfUgcList's.
            final PaidChatMatchAgainReq params = getGson().h(jsonStr, PaidChatMatchAgainReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<PaidChatMatchAgainReq, DefaultResponse>(getBridgeContext(), action, params, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(DefaultResponse response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionPaidChatMatchAgain(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_5.equals(action)) {
            // Same DefaultRequest as openSelfUgcList, but paired with OpenSingRoomActivityPanelRsp
            // for the reply.
            final DefaultRequest params = getGson().h(jsonStr, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<DefaultRequest, OpenSingRoomActivityPanelRsp>(getBridgeContext(), action, params, new ResultCallback<OpenSingRoomActivityPanelRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(OpenSingRoomActivityPanelRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionOpenSingRoomActivityPanel(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_6.equals(action)) {
            // From this action on, each one has its own request and response pair. The only
            // differences between branches are those types and the doAction method called.
            final PlayFullScreenAnimationReq params = getGson().h(jsonStr, PlayFullScreenAnimationReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<PlayFullScreenAnimationReq, PlayFullScreenAnimationRsp>(getBridgeContext(), action, params, new ResultCallback<PlayFullScreenAnimationRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(PlayFullScreenAnimationRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionPlayFullScreenAnimation(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_7.equals(action)) {
            final WillChangeIdentityReq params = getGson().h(jsonStr, WillChangeIdentityReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<WillChangeIdentityReq, WillChangeIdentityRsp>(getBridgeContext(), action, params, new ResultCallback<WillChangeIdentityRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(WillChangeIdentityRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionWillChangeIdentity(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_8.equals(action)) {
            final ChangeMysteryManStatusReq params = getGson().h(jsonStr, ChangeMysteryManStatusReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<ChangeMysteryManStatusReq, ChangeMysteryManStatusRsp>(getBridgeContext(), action, params, new ResultCallback<ChangeMysteryManStatusRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(ChangeMysteryManStatusRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionChangeMysteryManStatus(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_9.equals(action)) {
            final OpenPrivilegeReq params = getGson().h(jsonStr, OpenPrivilegeReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<OpenPrivilegeReq, OpenPrivilegeRsp>(getBridgeContext(), action, params, new ResultCallback<OpenPrivilegeRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(OpenPrivilegeRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionOpenPrivilege(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_10.equals(action)) {
            final GetPopInfoReq params = getGson().h(jsonStr, GetPopInfoReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<GetPopInfoReq, GetPopInfoRsp>(getBridgeContext(), action, params, new ResultCallback<GetPopInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(GetPopInfoRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionGetPopInfo(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_11.equals(action)) {
            final PopSetBlockReq params = getGson().h(jsonStr, PopSetBlockReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<PopSetBlockReq, PopSetBlockRsp>(getBridgeContext(), action, params, new ResultCallback<PopSetBlockRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(PopSetBlockRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionPopSetBlock(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_12.equals(action)) {
            final GetPkInfoReq params = getGson().h(jsonStr, GetPkInfoReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<GetPkInfoReq, GetPkInfoRsp>(getBridgeContext(), action, params, new ResultCallback<GetPkInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(GetPkInfoRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionGetPkInfo(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_13.equals(action)) {
            final CloseRoomReq params = getGson().h(jsonStr, CloseRoomReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<CloseRoomReq, CloseRoomRsp>(getBridgeContext(), action, params, new ResultCallback<CloseRoomRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(CloseRoomRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionCloseRoom(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_14.equals(action)) {
            // The request type spells its prefix WSQuickSendGiftReq, while the proxy method is
            // doActionWsQuickSendGift. Match each name exactly as written.
            final WSQuickSendGiftReq params = getGson().h(jsonStr, WSQuickSendGiftReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<WSQuickSendGiftReq, WSQuickSendGiftRsp>(getBridgeContext(), action, params, new ResultCallback<WSQuickSendGiftRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(WSQuickSendGiftRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionWsQuickSendGift(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_15.equals(action)) {
            final GetLocalAccountListReq params = getGson().h(jsonStr, GetLocalAccountListReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<GetLocalAccountListReq, GetLocalAccountListRsp>(getBridgeContext(), action, params, new ResultCallback<GetLocalAccountListRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(GetLocalAccountListRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionGetLocalAccountList(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_16.equals(action)) {
            final WsPreloadAnimationReq params = getGson().h(jsonStr, WsPreloadAnimationReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<WsPreloadAnimationReq, WsPreloadAnimationRsp>(getBridgeContext(), action, params, new ResultCallback<WsPreloadAnimationRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(WsPreloadAnimationRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionWsPreloadAnimation(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_17.equals(action)) {
            final WsShareBigImageReq params = getGson().h(jsonStr, WsShareBigImageReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<WsShareBigImageReq, WsShareBigImageRsp>(getBridgeContext(), action, params, new ResultCallback<WsShareBigImageRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(WsShareBigImageRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionWsShareBigImage(bridgeRequest);
        }else if (WESINGCOMMON_ACTION_18.equals(action)) {
            final WsSendBarrageReq params = getGson().h(jsonStr, WsSendBarrageReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<WsSendBarrageReq, WsSendBarrageRsp>(getBridgeContext(), action, params, new ResultCallback<WsSendBarrageRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 result = new m_2();
                    result.k("code",-1L);
                    result.l("msg", msg);
                    bridgeCallback.callback(params.callback,result.toString());
                }

                @Override
                public void callback(WsSendBarrageRsp response) {

                    try {
                        String resString = getGson().t(response);
                        m_2 data = getGson().h(resString, m_2.class);
                        m_2 result = new m_2();
                        result.k("code",0L);
                        result.j("data", data);

                        bridgeCallback.callback(params.callback,result.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err",e);
                        m_2 result = new m_2();
                        result.k("code",-60L);
                        result.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(params.callback,result.toString());
                    }

                }
            });

            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionWsSendBarrage(bridgeRequest);
        }

        // Unrecognised action names are passed to the parent plugin. A branch added above must
        // also be added to getActionSet.
        return super.onEvent(action, jsonStr, bridgeCallback);
    }
}
