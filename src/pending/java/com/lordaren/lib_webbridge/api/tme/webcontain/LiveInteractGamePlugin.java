package com.lordaren.lib_webbridge.api.tme.webcontain;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import app.display.WebLog;
import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

/**
 * Bridge plugin for the live interact game actions; every call is handed on to
 * getSProxyLiveInteractGame(). Each branch in onEvent repeats one pattern. It builds a typed
 * request from params, wraps it in a BridgeRequest whose ResultCallback writes the reply to
 * request.callback, and passes it to the matching doAction method. Replies to the page carry
 * "code" 0 plus "data" on success. They carry -1 plus the proxy's "msg" when the proxy calls
 * callbackErr, and -60 plus a fixed "msg" when building the success reply throws.
 */
public class LiveInteractGamePlugin extends WebBridgePlugin {

    /**
     * The numeric suffixes only tell the constants apart; onEvent tests them in this order. The
     * string values are what the page sends, so changing one breaks callers that use the old name.
     */
    public static final String LIVEINTERACTGAME_ACTION_1 = "loadLiveInteractGameProgress";
    public static final String LIVEINTERACTGAME_ACTION_2 = "closeLiveInteractGame";
    public static final String LIVEINTERACTGAME_ACTION_3 = "switchLiveInteractGameDisplayMode";
    /**
     * Matching uses exact equals, so this name must stay spelled as the page sends it. The proxy
     * method it reaches, doActionSwichGiftEffects, uses the same spelling.
     */
    public static final String LIVEINTERACTGAME_ACTION_4 = "swichGiftEffects";
    public static final String LIVEINTERACTGAME_ACTION_5 = "getLiveInteractGameDisplayMode";
    public static final String LIVEINTERACTGAME_ACTION_6 = "updateInteractGameWebViewHeight";
    public static final String LIVEINTERACTGAME_ACTION_7 = "updateVideoFrame";
    public static final String LIVEINTERACTGAME_ACTION_8 = "roomMsgSetLiveShowInteractGame";
    public static final String LIVEINTERACTGAME_ACTION_9 = "getGameEncryptionUid";
    public static final String LIVEINTERACTGAME_ACTION_10 = "enableVoiceRecognize";
    public static final String LIVEINTERACTGAME_ACTION_11 = "setLiveRoomSlide";
    public static final String LIVEINTERACTGAME_ACTION_12 = "registerliveInteractGameWindowChange";
    public static final String LIVEINTERACTGAME_ACTION_13 = "unregisterliveInteractGameWindowChange";
    public static final String LIVEINTERACTGAME_ACTION_14 = "registerliveClose";
    public static final String LIVEINTERACTGAME_ACTION_15 = "unregisterliveClose";
    public static final String LIVEINTERACTGAME_ACTION_16 = "registernotifyGameCommentMsgEvent";
    public static final String LIVEINTERACTGAME_ACTION_17 = "unregisternotifyGameCommentMsgEvent";
    public static final String LIVEINTERACTGAME_ACTION_18 = "registernotifyVoiceRecognizeEvent";
    public static final String LIVEINTERACTGAME_ACTION_19 = "unregisternotifyVoiceRecognizeEvent";

    /**
     * Used only for the error log written in each catch block.
     */
    private static final String TAG = "LiveInteractGame";

    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(LIVEINTERACTGAME_ACTION_1);
        actionSet.add(LIVEINTERACTGAME_ACTION_2);
        actionSet.add(LIVEINTERACTGAME_ACTION_3);
        actionSet.add(LIVEINTERACTGAME_ACTION_4);
        actionSet.add(LIVEINTERACTGAME_ACTION_5);
        actionSet.add(LIVEINTERACTGAME_ACTION_6);
        actionSet.add(LIVEINTERACTGAME_ACTION_7);
        actionSet.add(LIVEINTERACTGAME_ACTION_8);
        actionSet.add(LIVEINTERACTGAME_ACTION_9);
        actionSet.add(LIVEINTERACTGAME_ACTION_10);
        actionSet.add(LIVEINTERACTGAME_ACTION_11);
        actionSet.add(LIVEINTERACTGAME_ACTION_12);
        actionSet.add(LIVEINTERACTGAME_ACTION_13);
        actionSet.add(LIVEINTERACTGAME_ACTION_14);
        actionSet.add(LIVEINTERACTGAME_ACTION_15);
        actionSet.add(LIVEINTERACTGAME_ACTION_16);
        actionSet.add(LIVEINTERACTGAME_ACTION_17);
        actionSet.add(LIVEINTERACTGAME_ACTION_18);
        actionSet.add(LIVEINTERACTGAME_ACTION_19);
        return actionSet;
    }

    @Override
    public boolean onEvent(String method, String params, BridgeCallback bridgeCallback) {
        if (LIVEINTERACTGAME_ACTION_1.equals(method)) {
            // The request object is created before the BridgeRequest because both callbacks read
            // its callback field when the proxy answers.
            LoadLiveInteractGameProgressReq request = getGson().h(params,
                                                                  LoadLiveInteractGameProgressReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                // The proxy's numeric error i is not passed on. The
                                                // page always sees code -1, together with the
                                                // message s exactly as the proxy supplied it.
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                // Both the error and the success replies go to
                                                // request.callback, taken from the request built at
                                                // the top of this branch. The ResultCallback holds
                                                // that request and bridgeCallback until the proxy
                                                // answers.
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    // The response passes through getGson() and the
                                                    // result is placed under "data" next to code 0. The
                                                    // page therefore always gets the response's fields
                                                    // nested one level down, never at the top level.
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    // 0 marks success. The page gets code 0 only here,
                                                    // and only if nothing in the try block threw before
                                                    // this reply was sent.
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    // -60 is used only when turning a successful
                                                    // response into the reply fails. It lets the page
                                                    // tell this case apart from a proxy error, which is
                                                    // always -1.
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            // The proxy is looked up through getProxy() on every call rather than cached in this
            // plugin. Its boolean is returned as is.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionLoadLiveInteractGameProgress(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_2.equals(method)) {
            // Closing reads params as DefaultRequest; of that request only its callback field is
            // used in this class. The reply wraps a DefaultResponse the same way as the first
            // branch.
            DefaultRequest request = getGson().h(params,
                                                 DefaultRequest.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                // The same -1 is used for every proxy error in every
                                                // branch; only "msg" differs between failures.
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionCloseLiveInteractGame(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_3.equals(method)) {
            // Switching display mode reads SwitchLiveInteractGameDisplayModeReq. The reply is a
            // DefaultResponse placed under "data".
            SwitchLiveInteractGameDisplayModeReq request = getGson().h(params,
                                                                       SwitchLiveInteractGameDisplayModeReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionSwitchLiveInteractGameDisplayMode(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_4.equals(method)) {
            // Reads SwichGiftEffectsReq, keeping the spelling of the action name. Success and
            // error replies follow the shared pattern.
            SwichGiftEffectsReq request = getGson().h(params,
                                                      SwichGiftEffectsReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionSwichGiftEffects(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_5.equals(method)) {
            // Reading the display mode takes no fields beyond the callback, so params is read as
            // DefaultRequest.
            DefaultRequest request = getGson().h(params,
                                                 DefaultRequest.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<GetWindowModeRsp>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(GetWindowModeRsp response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionGetLiveInteractGameDisplayMode(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_6.equals(method)) {
            // Reads UpdateInteractGameWebViewHeightReq and replies with a DefaultResponse under
            // "data".
            UpdateInteractGameWebViewHeightReq request = getGson().h(params,
                                                                     UpdateInteractGameWebViewHeightReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionUpdateInteractGameWebViewHeight(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_7.equals(method)) {
            // Reads UpdateVideoFrameReq. The proxy call is doActionUpdateVideoFrame, and the reply
            // follows the shared pattern.
            UpdateVideoFrameReq request = getGson().h(params,
                                                      UpdateVideoFrameReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionUpdateVideoFrame(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_8.equals(method)) {
            // Reads RoomMsgSetLiveShowInteractGameReq for the room message action.
            RoomMsgSetLiveShowInteractGameReq request = getGson().h(params,
                                                                    RoomMsgSetLiveShowInteractGameReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<RoomMsgSetLiveShowInteractGameRsp>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(RoomMsgSetLiveShowInteractGameRsp response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionRoomMsgSetLiveShowInteractGame(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_9.equals(method)) {
            // Reads GetGameEncryptionUidReq and hands it to doActionGetGameEncryptionUid.
            GetGameEncryptionUidReq request = getGson().h(params,
                                                          GetGameEncryptionUidReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<GetGameEncryptionUidRsp>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(GetGameEncryptionUidRsp response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionGetGameEncryptionUid(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_10.equals(method)) {
            // Reads EnableVoiceRecognizeReq for enableVoiceRecognize.
            EnableVoiceRecognizeReq request = getGson().h(params,
                                                          EnableVoiceRecognizeReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<EnableVoiceRecognizeRes>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(EnableVoiceRecognizeRes response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionEnableVoiceRecognize(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_11.equals(method)) {
            // Reads SetLiveRoomSlideReq and replies with a DefaultResponse under "data".
            SetLiveRoomSlideReq request = getGson().h(params,
                                                      SetLiveRoomSlideReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionSetLiveRoomSlide(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_12.equals(method)) {
            // Registration reads LiveInteractGameWindowChangeReq. It pairs with the unregister
            // action that follows, which carries only a DefaultRequest.
            LiveInteractGameWindowChangeReq request = getGson().h(params,
                                                                  LiveInteractGameWindowChangeReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionRegisterliveInteractGameWindowChange(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_13.equals(method)) {
            // Unregistering the window change listener reads params as DefaultRequest, so nothing
            // beyond the callback field is used from the page here.
            DefaultRequest request = getGson().h(params,
                                                 DefaultRequest.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionUnregisterliveInteractGameWindowChange(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_14.equals(method)) {
            // Registration for live close reads LiveCloseReq. It pairs with unregisterliveClose
            // below.
            LiveCloseReq request = getGson().h(params,
                                               LiveCloseReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame().doActionRegisterliveClose(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_15.equals(method)) {
            // Unregistering live close reads DefaultRequest and replies with a DefaultResponse
            // like the other unregister actions.
            DefaultRequest request = getGson().h(params,
                                                 DefaultRequest.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionUnregisterliveClose(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_16.equals(method)) {
            // Registration for game comment message events reads NotifyCommentMsgEventReq.
            NotifyCommentMsgEventReq request = getGson().h(params,
                                                           NotifyCommentMsgEventReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionRegisternotifyGameCommentMsgEvent(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_17.equals(method)) {
            // Unregistering comment message events reads DefaultRequest only.
            DefaultRequest request = getGson().h(params,
                                                 DefaultRequest.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionUnregisternotifyGameCommentMsgEvent(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_18.equals(method)) {
            // Registration for voice recognize events also reads params as
            // NotifyCommentMsgEventReq, the same type used for comment message registration. Any
            // field the page sends outside that type is not kept on the request.
            NotifyCommentMsgEventReq request = getGson().h(params,
                                                           NotifyCommentMsgEventReq.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionRegisternotifyVoiceRecognizeEvent(bridgeRequest);
        } else if (LIVEINTERACTGAME_ACTION_19.equals(method)) {
            // Unregistering voice recognize events reads DefaultRequest and calls
            // doActionUnregisternotifyVoiceRecognizeEvent.
            DefaultRequest request = getGson().h(params,
                                                 DefaultRequest.class);

            BridgeRequest bridgeRequest =
                    new BridgeRequest<>(getBridgeContext(), method, request,
                                        new ResultCallback<DefaultResponse>() {
                                            @Override
                                            public void callbackErr(int i, String s) {
                                                m_2 obj = new m_2();
                                                obj.k("code", -1L);
                                                obj.l("msg", s);
                                                bridgeCallback.callback(request.callback, obj.toString());
                                            }

                                            @Override
                                            public void callback(DefaultResponse response) {
                                                try {
                                                    String resultStr = getGson().t(response);
                                                    m_2 jsonObject =
                                                            getGson().h(resultStr, m_2.class);
                                                    m_2 json = new m_2();
                                                    json.k("code", 0L);
                                                    json.j("data", jsonObject);
                                                    bridgeCallback.callback(request.callback, json.toString());
                                                } catch (Exception e) {
                                                    WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                                    m_2 obj = new m_2();
                                                    obj.k("code", -60L);
                                                    obj.l("msg", "webbridge json transform err");
                                                    bridgeCallback.callback(request.callback, obj.toString());
                                                }
                                            }
                                        });
            // The last branch, like the others, returns the proxy's boolean directly and sends
            // nothing to the page itself.
            return getProxy().getTmeProxyManager().getSProxyLiveInteractGame()
                    .doActionUnregisternotifyVoiceRecognizeEvent(bridgeRequest);
        } else {
            // Any method outside these nineteen names is passed to super.onEvent with the same
            // params and bridgeCallback; this class builds no reply for it.
            return super.onEvent(method, params, bridgeCallback);
        }
    }
}
