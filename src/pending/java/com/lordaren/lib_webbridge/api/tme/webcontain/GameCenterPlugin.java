package com.lordaren.lib_webbridge.api.tme.webcontain;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import app.display.WebLog;

import json.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

/**
 * This bridge plugin turns game-center calls from the web page into typed requests for the game
 * center proxy, and turns each outcome back into one JSON string reply. Every action has the same
 * shape. The param is parsed into the action's request class, wrapped with the bridge context and
 * a result callback, and then the proxy's matching doActionX method is called and its result
 * returned.
 */
public class GameCenterPlugin extends WebBridgePlugin {
    /**
     * This tag labels the log entries written when a success reply cannot be converted.
     */
    private static final String TAG = "GameCenter";

    /**
     * Action names are matched with equals, so each value must be exactly the string the web page
     * sends, including case.
     */
    public static final String GAMECENTER_ACTION_1 = "exitGameRoom";
    public static final String GAMECENTER_ACTION_2 = "changeGame";
    public static final String GAMECENTER_ACTION_3 = "createGame";
    public static final String GAMECENTER_ACTION_4 = "getDrawPosition";
    public static final String GAMECENTER_ACTION_5 = "joinGame";
    public static final String GAMECENTER_ACTION_6 = "getRoomMuteState";
    public static final String GAMECENTER_ACTION_7 = "notifyRoomMuteState";
    public static final String GAMECENTER_ACTION_8 = "micAccredit";
    public static final String GAMECENTER_ACTION_9 = "requestAudioLink";
    public static final String GAMECENTER_ACTION_10 = "requestAudioMute";
    public static final String GAMECENTER_ACTION_11 = "requestMicMute";
    public static final String GAMECENTER_ACTION_12 = "closeGameListView";
    /**
     * The register and unregister names are written with a lowercase n, as registernotify and
     * unregisternotify. Changing the case changes the name on the wire, and the page's call would
     * then fall through to super.onEvent.
     */
    public static final String GAMECENTER_ACTION_13 = "refreshMicList";
    public static final String GAMECENTER_ACTION_14 = "getRoomMicInfo";
    public static final String GAMECENTER_ACTION_15 = "forceBlockUserMic";
    public static final String GAMECENTER_ACTION_16 = "forceBlockUserMessage";
    public static final String GAMECENTER_ACTION_17 = "setAudioList";
    public static final String GAMECENTER_ACTION_18 = "updateMicStatus";
    public static final String GAMECENTER_ACTION_19 = "getLiveMikeId";
    public static final String GAMECENTER_ACTION_20 = "checkMicPermission";
    public static final String GAMECENTER_ACTION_21 = "enableVoiceRecognizeInKtv";
    public static final String GAMECENTER_ACTION_22 = "switchBlockUserMessage";
    public static final String GAMECENTER_ACTION_23 = "getBlockUserMessageStatus";
    public static final String GAMECENTER_ACTION_24 = "switchAllMikeStatus";
    public static final String GAMECENTER_ACTION_25 = "switchDisableMike";
    public static final String GAMECENTER_ACTION_26 = "emitNativeGameStart";
    public static final String GAMECENTER_ACTION_27 = "emitNativeGamePreload";
    public static final String GAMECENTER_ACTION_28 = "emitAccountPanelClose";
    public static final String GAMECENTER_ACTION_29 = "emitActPlayerVisible";
    public static final String GAMECENTER_ACTION_30 = "emitAudioRestriction";
    public static final String GAMECENTER_ACTION_31 = "setMicIconDisabled";
    public static final String GAMECENTER_ACTION_32 = "emitGameClick";
    public static final String GAMECENTER_ACTION_33 = "emitNativeDanmakuGameStart";
    public static final String GAMECENTER_ACTION_34 = "registernotifyLinkStateEvent";
    public static final String GAMECENTER_ACTION_35 = "unregisternotifyLinkStateEvent";
    public static final String GAMECENTER_ACTION_36 = "registernotifySpeakingStateEvent";
    public static final String GAMECENTER_ACTION_37 = "unregisternotifySpeakingStateEvent";
    public static final String GAMECENTER_ACTION_38 = "registernotifyMicInfoEvent";
    public static final String GAMECENTER_ACTION_39 = "unregisternotifyMicInfoEvent";
    public static final String GAMECENTER_ACTION_40 = "registernotifyVoiceRecognizeEventInKtv";
    public static final String GAMECENTER_ACTION_41 = "unregisternotifyVoiceRecognizeEventInKtv";
    /**
     * The names registerktvWindowChange and unregisterktvWindowChange are joined the same
     * lowercase way. Only the register side parses a request class of its own.
     */
    public static final String GAMECENTER_ACTION_42 = "registerktvWindowChange";
    public static final String GAMECENTER_ACTION_43 = "unregisterktvWindowChange";

    /**
     * This returns the names this plugin answers. It should list exactly the constants tested in
     * onEvent. A name listed here without a branch falls through to super.onEvent. A branch whose
     * name is missing here is left out of the set this plugin reports.
     */
    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller that changes the returned set does not
        // affect later calls.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(GAMECENTER_ACTION_1);
        actionSet.add(GAMECENTER_ACTION_2);
        actionSet.add(GAMECENTER_ACTION_3);
        actionSet.add(GAMECENTER_ACTION_4);
        actionSet.add(GAMECENTER_ACTION_5);
        actionSet.add(GAMECENTER_ACTION_6);
        actionSet.add(GAMECENTER_ACTION_7);
        actionSet.add(GAMECENTER_ACTION_8);
        actionSet.add(GAMECENTER_ACTION_9);
        actionSet.add(GAMECENTER_ACTION_10);
        actionSet.add(GAMECENTER_ACTION_11);
        actionSet.add(GAMECENTER_ACTION_12);
        actionSet.add(GAMECENTER_ACTION_13);
        actionSet.add(GAMECENTER_ACTION_14);
        actionSet.add(GAMECENTER_ACTION_15);
        actionSet.add(GAMECENTER_ACTION_16);
        actionSet.add(GAMECENTER_ACTION_17);
        actionSet.add(GAMECENTER_ACTION_18);
        actionSet.add(GAMECENTER_ACTION_19);
        actionSet.add(GAMECENTER_ACTION_20);
        actionSet.add(GAMECENTER_ACTION_21);
        actionSet.add(GAMECENTER_ACTION_22);
        actionSet.add(GAMECENTER_ACTION_23);
        actionSet.add(GAMECENTER_ACTION_24);
        actionSet.add(GAMECENTER_ACTION_25);
        actionSet.add(GAMECENTER_ACTION_26);
        actionSet.add(GAMECENTER_ACTION_27);
        actionSet.add(GAMECENTER_ACTION_28);
        actionSet.add(GAMECENTER_ACTION_29);
        actionSet.add(GAMECENTER_ACTION_30);
        actionSet.add(GAMECENTER_ACTION_31);
        actionSet.add(GAMECENTER_ACTION_32);
        actionSet.add(GAMECENTER_ACTION_33);
        actionSet.add(GAMECENTER_ACTION_34);
        actionSet.add(GAMECENTER_ACTION_35);
        actionSet.add(GAMECENTER_ACTION_36);
        actionSet.add(GAMECENTER_ACTION_37);
        actionSet.add(GAMECENTER_ACTION_38);
        actionSet.add(GAMECENTER_ACTION_39);
        actionSet.add(GAMECENTER_ACTION_40);
        actionSet.add(GAMECENTER_ACTION_41);
        actionSet.add(GAMECENTER_ACTION_42);
        actionSet.add(GAMECENTER_ACTION_43);
        // There are 43 adds. Because all 43 values differ, the set holds 43 entries; two constants
        // with the same value would leave fewer.
        return actionSet;
    }

    /**
     * Parses the request of the given action, hands it to the game center proxy and
     * reports the result to the web side as JSON with a "code" and "data" or "msg".
     */
    @Override
    public boolean onEvent(final String action, String param, BridgeCallback callback) {
        // The branches are tested in constant order and each one ends in a return, so one event
        // leads to at most one proxy call.
        if (GAMECENTER_ACTION_1.equals(action)) {
            // The param must be JSON for ExitGameRoomReq. Its callback field names the web-side
            // callback that every reply for this call goes to. Nothing in this method catches a
            // parse failure, so if parsing throws, it leaves onEvent before any reply is arranged.
            // The local is final because both result methods below capture it.
            final ExitGameRoomReq exitGameRoomReq = getGson().fromJson(param, ExitGameRoomReq.class);
            // The request binds the bridge context, the action name and the parsed request to a
            // result callback. That callback is typed by what this proxy method answers with,
            // DefaultResponse here.
            BridgeRequest<ExitGameRoomReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, exitGameRoomReq, new ResultCallback<DefaultResponse>() {
                // This is the error path. The proxy's integer code i is not passed on, so the page
                // always sees code -1 with the proxy's message s as msg. The page can tell
                // different proxy failures apart only by their text.
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    // The code is written as a long so the JSON number carries no fraction.
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    // Replies go through the bridge callback passed to onEvent and are addressed
                    // by the id parsed from param. The page can tell the error shape {code:-1,msg}
                    // from the success shape {code:0,data} only by code.
                    callback.callback(
                        exitGameRoomReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    // The try covers both the conversion and the success reply. An exception in
                    // either one ends in the -60 reply and does not escape the result callback.
                    try {
                        // The response is serialized and then parsed back so that data is nested
                        // in the reply as a JSON object rather than as an escaped string. For
                        // example, a response that serializes to {"x":1} gives the reply
                        // {"code":0,"data":{"x":1}}.
                        String resp = getGson().toJson(defaultResponse);
                        // Parsing into JsonObject expects the serialized response to be a JSON
                        // object. Anything that fails to convert here throws, and the catch below
                        // answers the page with -60.
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        // The code is 0 only on this path. The values -1 and -60 are the two
                        // failure codes this plugin sends.
                        payload.addProperty("code", 0L);
                        // The data key is added after code, so code comes first in the serialized
                        // reply.
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            exitGameRoomReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        // The cause is logged natively together with the throwable, because the
                        // page only receives the fixed message below.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        // The value -60 is used only when the success reply cannot be built or
                        // sent. It is never used for an error that the proxy itself reports, which
                        // always arrives through callbackErr as -1.
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        exitGameRoomReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // The proxy's boolean becomes this method's return value. The page gets its answer
            // only through the result callback above, never through this value.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionExitGameRoom(request);
        } else if (GAMECENTER_ACTION_2.equals(action)) {
            // For changeGame, the param is read as ChangeGameReq. The proxy answers with
            // DefaultResponse, so data holds whatever that class serializes to.
            final ChangeGameReq changeGameReq = getGson().fromJson(param, ChangeGameReq.class);
            BridgeRequest<ChangeGameReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, changeGameReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        changeGameReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            changeGameReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        changeGameReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionChangeGame, and its boolean is returned unchanged.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionChangeGame(request);
        } else if (GAMECENTER_ACTION_3.equals(action)) {
            // For createGame, the param is read as CreateGameReq. This is one of the few actions
            // whose answer type ends in Res rather than Rsp.
            final CreateGameReq createGameReq = getGson().fromJson(param, CreateGameReq.class);
            // The result callback is typed by CreateGameRes, so data carries that object's fields.
            BridgeRequest<CreateGameReq, CreateGameRes> request = new BridgeRequest<>(
            getBridgeContext(), action, createGameReq, new ResultCallback<CreateGameRes>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        createGameReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(CreateGameRes createGameRes) {
                    try {
                        String resp = getGson().toJson(createGameRes);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            createGameReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        createGameReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionCreateGame. The reply reaches the page through
            // createGameReq's callback id.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionCreateGame(request);
        } else if (GAMECENTER_ACTION_4.equals(action)) {
            // The getDrawPosition action needs no fields beyond the callback id, so the plain
            // DefaultRequest is parsed.
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            // The answer type is GetDrawPositionRsp, and its serialized fields become the data
            // object.
            BridgeRequest<DefaultRequest, GetDrawPositionRsp> request = new BridgeRequest<>(
            getBridgeContext(), action, defaultRequest, new ResultCallback<GetDrawPositionRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(GetDrawPositionRsp getDrawPositionRsp) {
                    try {
                        String resp = getGson().toJson(getDrawPositionRsp);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            defaultRequest.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionGetDrawPosition.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionGetDrawPosition(request);
        } else if (GAMECENTER_ACTION_5.equals(action)) {
            // For joinGame, the param is read as JoinGameReq. Only a DefaultResponse comes back.
            final JoinGameReq joinGameReq = getGson().fromJson(param, JoinGameReq.class);
            BridgeRequest<JoinGameReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, joinGameReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        joinGameReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            joinGameReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        joinGameReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionJoinGame, and its boolean is passed straight back.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionJoinGame(request);
        } else if (GAMECENTER_ACTION_6.equals(action)) {
            // The getRoomMuteState action reads only the callback id from param, as
            // DefaultRequest.
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            // The mute state comes back as GetRoomMuteStateRsp under data.
            BridgeRequest<DefaultRequest, GetRoomMuteStateRsp> request = new BridgeRequest<>(
            getBridgeContext(), action, defaultRequest, new ResultCallback<GetRoomMuteStateRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(GetRoomMuteStateRsp getRoomMuteStateRsp) {
                    try {
                        String resp = getGson().toJson(getRoomMuteStateRsp);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            defaultRequest.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionGetRoomMuteState.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionGetRoomMuteState(request);
        } else if (GAMECENTER_ACTION_7.equals(action)) {
            // The notifyRoomMuteState action sends the page's state in NotifyRoomMuteStateReq.
            // This is the write side of getRoomMuteState above.
            final NotifyRoomMuteStateReq notifyRoomMuteStateReq = getGson().fromJson(param, NotifyRoomMuteStateReq.class);
            BridgeRequest<NotifyRoomMuteStateReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, notifyRoomMuteStateReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        notifyRoomMuteStateReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            notifyRoomMuteStateReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        notifyRoomMuteStateReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionNotifyRoomMuteState. A DefaultResponse is all that
            // comes back.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionNotifyRoomMuteState(request);
        } else if (GAMECENTER_ACTION_8.equals(action)) {
            // The micAccredit action reads only the callback id from param, as DefaultRequest.
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            // The answer type is MicAccreditRsp, serialized into data.
            BridgeRequest<DefaultRequest, MicAccreditRsp> request = new BridgeRequest<>(
            getBridgeContext(), action, defaultRequest, new ResultCallback<MicAccreditRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(MicAccreditRsp micAccreditRsp) {
                    try {
                        String resp = getGson().toJson(micAccreditRsp);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            defaultRequest.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionMicAccredit.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionMicAccredit(request);
        } else if (GAMECENTER_ACTION_9.equals(action)) {
            // For requestAudioLink, the param is read as RequestAudioLinkReq.
            final RequestAudioLinkReq requestAudioLinkReq = getGson().fromJson(param, RequestAudioLinkReq.class);
            // This is one of the branches with a typed request as well as a typed answer,
            // RequestAudioLinkRsp.
            BridgeRequest<RequestAudioLinkReq, RequestAudioLinkRsp> request = new BridgeRequest<>(
            getBridgeContext(), action, requestAudioLinkReq, new ResultCallback<RequestAudioLinkRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        requestAudioLinkReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(RequestAudioLinkRsp requestAudioLinkRsp) {
                    try {
                        String resp = getGson().toJson(requestAudioLinkRsp);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            requestAudioLinkReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        requestAudioLinkReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionRequestAudioLink.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRequestAudioLink(request);
        } else if (GAMECENTER_ACTION_10.equals(action)) {
            // For requestAudioMute, the param is read as RequestAudioMuteReq. It is answered with
            // DefaultResponse.
            final RequestAudioMuteReq requestAudioMuteReq = getGson().fromJson(param, RequestAudioMuteReq.class);
            BridgeRequest<RequestAudioMuteReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, requestAudioMuteReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        requestAudioMuteReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            requestAudioMuteReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        requestAudioMuteReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionRequestAudioMute.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRequestAudioMute(request);
        } else if (GAMECENTER_ACTION_11.equals(action)) {
            // For requestMicMute, the param is read as RequestMicMuteReq. It is answered with
            // DefaultResponse.
            final RequestMicMuteReq requestMicMuteReq = getGson().fromJson(param, RequestMicMuteReq.class);
            BridgeRequest<RequestMicMuteReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, requestMicMuteReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        requestMicMuteReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            requestMicMuteReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        requestMicMuteReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionRequestMicMute.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRequestMicMute(request);
        } else if (GAMECENTER_ACTION_12.equals(action)) {
            // The closeGameListView action carries nothing but the callback id, so DefaultRequest
            // is parsed.
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            defaultRequest.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionCloseGameListView.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionCloseGameListView(request);
        } else if (GAMECENTER_ACTION_13.equals(action)) {
            // The refreshMicList action also carries only the callback id, as DefaultRequest.
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            defaultRequest.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionRefreshMicList.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRefreshMicList(request);
        } else if (GAMECENTER_ACTION_14.equals(action)) {
            // For getRoomMicInfo, the param is read as GetRoomMicInfoReq. This is one of the few
            // read actions that takes a request class of its own.
            final GetRoomMicInfoReq getRoomMicInfoReq = getGson().fromJson(param, GetRoomMicInfoReq.class);
            // The mic information comes back as GetRoomMicInfoRsp under data.
            BridgeRequest<GetRoomMicInfoReq, GetRoomMicInfoRsp> request = new BridgeRequest<>(
            getBridgeContext(), action, getRoomMicInfoReq, new ResultCallback<GetRoomMicInfoRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        getRoomMicInfoReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(GetRoomMicInfoRsp getRoomMicInfoRsp) {
                    try {
                        String resp = getGson().toJson(getRoomMicInfoRsp);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            getRoomMicInfoReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        getRoomMicInfoReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionGetRoomMicInfo.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionGetRoomMicInfo(request);
        } else if (GAMECENTER_ACTION_15.equals(action)) {
            // The forceBlockUserMic action parses into ForcBlockUserMicReq, and that class's field
            // names decide which JSON keys are read.
            final ForcBlockUserMicReq forcBlockUserMicReq = getGson().fromJson(param, ForcBlockUserMicReq.class);
            BridgeRequest<ForcBlockUserMicReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, forcBlockUserMicReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        forcBlockUserMicReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            forcBlockUserMicReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        forcBlockUserMicReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionForceBlockUserMic.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionForceBlockUserMic(request);
        } else if (GAMECENTER_ACTION_16.equals(action)) {
            // For forceBlockUserMessage, the param is read as ForceBlockUserMessageReq. It is
            // answered with DefaultResponse.
            final ForceBlockUserMessageReq forceBlockUserMessageReq = getGson().fromJson(param, ForceBlockUserMessageReq.class);
            BridgeRequest<ForceBlockUserMessageReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, forceBlockUserMessageReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        forceBlockUserMessageReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            forceBlockUserMessageReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        forceBlockUserMessageReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionForceBlockUserMessage.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionForceBlockUserMessage(request);
        } else if (GAMECENTER_ACTION_17.equals(action)) {
            // For setAudioList, the param is read as SetAudioListReq. It is answered with
            // DefaultResponse.
            final SetAudioListReq setAudioListReq = getGson().fromJson(param, SetAudioListReq.class);
            BridgeRequest<SetAudioListReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, setAudioListReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        setAudioListReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            setAudioListReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        setAudioListReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionSetAudioList.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionSetAudioList(request);
        } else if (GAMECENTER_ACTION_18.equals(action)) {
            // For updateMicStatus, the param is read as UpdateMicStatusReq. It is answered with
            // DefaultResponse.
            final UpdateMicStatusReq updateMicStatusReq = getGson().fromJson(param, UpdateMicStatusReq.class);
            BridgeRequest<UpdateMicStatusReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, updateMicStatusReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        updateMicStatusReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            updateMicStatusReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        updateMicStatusReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionUpdateMicStatus.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionUpdateMicStatus(request);
        } else if (GAMECENTER_ACTION_19.equals(action)) {
            // The getLiveMikeId action reads only the callback id from param, as DefaultRequest.
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            // The answer type is GetLiveMikeIdRsp, serialized into data.
            BridgeRequest<DefaultRequest, GetLiveMikeIdRsp> request = new BridgeRequest<>(
            getBridgeContext(), action, defaultRequest, new ResultCallback<GetLiveMikeIdRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(GetLiveMikeIdRsp getLiveMikeIdRsp) {
                    try {
                        String resp = getGson().toJson(getLiveMikeIdRsp);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            defaultRequest.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionGetLiveMikeId.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionGetLiveMikeId(request);
        } else if (GAMECENTER_ACTION_20.equals(action)) {
            // For checkMicPermission, the param is read as CheckMicPermissionReq.
            final CheckMicPermissionReq checkMicPermissionReq = getGson().fromJson(param, CheckMicPermissionReq.class);
            // The answer type here is CheckMicPermissionRes, with the Res suffix.
            BridgeRequest<CheckMicPermissionReq, CheckMicPermissionRes> request = new BridgeRequest<>(
            getBridgeContext(), action, checkMicPermissionReq, new ResultCallback<CheckMicPermissionRes>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        checkMicPermissionReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(CheckMicPermissionRes checkMicPermissionRes) {
                    try {
                        String resp = getGson().toJson(checkMicPermissionRes);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            checkMicPermissionReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        checkMicPermissionReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionCheckMicPermission.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionCheckMicPermission(request);
        } else if (GAMECENTER_ACTION_21.equals(action)) {
            // For enableVoiceRecognizeInKtv, the param is read as EnableVoiceRecognizeInKtvReq.
            final EnableVoiceRecognizeInKtvReq enableVoiceRecognizeInKtvReq = getGson().fromJson(param, EnableVoiceRecognizeInKtvReq.class);
            // The answer type is EnableVoiceRecognizeInKtvRes, serialized into data.
            BridgeRequest<EnableVoiceRecognizeInKtvReq, EnableVoiceRecognizeInKtvRes> request = new BridgeRequest<>(
            getBridgeContext(), action, enableVoiceRecognizeInKtvReq, new ResultCallback<EnableVoiceRecognizeInKtvRes>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        enableVoiceRecognizeInKtvReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(EnableVoiceRecognizeInKtvRes enableVoiceRecognizeInKtvRes) {
                    try {
                        String resp = getGson().toJson(enableVoiceRecognizeInKtvRes);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            enableVoiceRecognizeInKtvReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        enableVoiceRecognizeInKtvReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionEnableVoiceRecognizeInKtv.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionEnableVoiceRecognizeInKtv(request);
        } else if (GAMECENTER_ACTION_22.equals(action)) {
            // The switchBlockUserMessage action sends SwitchBlockUserMessageReq. Its current state
            // is read back through getBlockUserMessageStatus below.
            final SwitchBlockUserMessageReq switchBlockUserMessageReq = getGson().fromJson(param, SwitchBlockUserMessageReq.class);
            BridgeRequest<SwitchBlockUserMessageReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, switchBlockUserMessageReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        switchBlockUserMessageReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            switchBlockUserMessageReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        switchBlockUserMessageReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionSwitchBlockUserMessage.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionSwitchBlockUserMessage(request);
        } else if (GAMECENTER_ACTION_23.equals(action)) {
            // The getBlockUserMessageStatus action reads only the callback id from param, as
            // DefaultRequest.
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            // The status comes back as GetBlockUserMessageStatusRsp under data.
            BridgeRequest<DefaultRequest, GetBlockUserMessageStatusRsp> request = new BridgeRequest<>(
            getBridgeContext(), action, defaultRequest, new ResultCallback<GetBlockUserMessageStatusRsp>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(GetBlockUserMessageStatusRsp getBlockUserMessageStatusRsp) {
                    try {
                        String resp = getGson().toJson(getBlockUserMessageStatusRsp);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            defaultRequest.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionGetBlockUserMessageStatus.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionGetBlockUserMessageStatus(request);
        } else if (GAMECENTER_ACTION_24.equals(action)) {
            // For switchAllMikeStatus, the param is read as SwitchAllMikeStatusReq. It is answered
            // with DefaultResponse.
            final SwitchAllMikeStatusReq switchAllMikeStatusReq = getGson().fromJson(param, SwitchAllMikeStatusReq.class);
            BridgeRequest<SwitchAllMikeStatusReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, switchAllMikeStatusReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        switchAllMikeStatusReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            switchAllMikeStatusReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        switchAllMikeStatusReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionSwitchAllMikeStatus.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionSwitchAllMikeStatus(request);
        } else if (GAMECENTER_ACTION_25.equals(action)) {
            // The switchDisableMike action parses into the class SwitchDisableMike, which has no
            // Req suffix.
            final SwitchDisableMike switchDisableMike = getGson().fromJson(param, SwitchDisableMike.class);
            BridgeRequest<SwitchDisableMike, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, switchDisableMike, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        switchDisableMike.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            switchDisableMike.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        switchDisableMike.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionSwitchDisableMike.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionSwitchDisableMike(request);
        } else if (GAMECENTER_ACTION_26.equals(action)) {
            // For emitNativeGameStart, the param is read as EmitNativeGameStartReq. It is answered
            // with DefaultResponse.
            final EmitNativeGameStartReq emitNativeGameStartReq = getGson().fromJson(param, EmitNativeGameStartReq.class);
            BridgeRequest<EmitNativeGameStartReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, emitNativeGameStartReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        emitNativeGameStartReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            emitNativeGameStartReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        emitNativeGameStartReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionEmitNativeGameStart.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionEmitNativeGameStart(request);
        } else if (GAMECENTER_ACTION_27.equals(action)) {
            // For emitNativeGamePreload, the param is read as EmitNativeGamePreloadReq. It is
            // answered with DefaultResponse.
            final EmitNativeGamePreloadReq emitNativeGamePreloadReq = getGson().fromJson(param, EmitNativeGamePreloadReq.class);
            BridgeRequest<EmitNativeGamePreloadReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, emitNativeGamePreloadReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        emitNativeGamePreloadReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            emitNativeGamePreloadReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        emitNativeGamePreloadReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionEmitNativeGamePreload.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionEmitNativeGamePreload(request);
        } else if (GAMECENTER_ACTION_28.equals(action)) {
            // For emitAccountPanelClose, the param is read as EmitAccountPanelCloseReq. It is
            // answered with DefaultResponse.
            final EmitAccountPanelCloseReq emitAccountPanelCloseReq = getGson().fromJson(param, EmitAccountPanelCloseReq.class);
            BridgeRequest<EmitAccountPanelCloseReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, emitAccountPanelCloseReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        emitAccountPanelCloseReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            emitAccountPanelCloseReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        emitAccountPanelCloseReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionEmitAccountPanelClose.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionEmitAccountPanelClose(request);
        } else if (GAMECENTER_ACTION_29.equals(action)) {
            // For emitActPlayerVisible, the param is read as EmitActPlayerVisibleReq. It is
            // answered with DefaultResponse.
            final EmitActPlayerVisibleReq emitActPlayerVisibleReq = getGson().fromJson(param, EmitActPlayerVisibleReq.class);
            BridgeRequest<EmitActPlayerVisibleReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, emitActPlayerVisibleReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        emitActPlayerVisibleReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            emitActPlayerVisibleReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        emitActPlayerVisibleReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionEmitActPlayerVisible.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionEmitActPlayerVisible(request);
        } else if (GAMECENTER_ACTION_30.equals(action)) {
            // For emitAudioRestriction, the param is read as EmitAudioRestrictionReq. It is
            // answered with DefaultResponse.
            final EmitAudioRestrictionReq emitAudioRestrictionReq = getGson().fromJson(param, EmitAudioRestrictionReq.class);
            BridgeRequest<EmitAudioRestrictionReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, emitAudioRestrictionReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        emitAudioRestrictionReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            emitAudioRestrictionReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        emitAudioRestrictionReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionEmitAudioRestriction.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionEmitAudioRestriction(request);
        } else if (GAMECENTER_ACTION_31.equals(action)) {
            // For setMicIconDisabled, the param is read as SetMicIconDisabledReq. It is answered
            // with DefaultResponse.
            final SetMicIconDisabledReq setMicIconDisabledReq = getGson().fromJson(param, SetMicIconDisabledReq.class);
            BridgeRequest<SetMicIconDisabledReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, setMicIconDisabledReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        setMicIconDisabledReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            setMicIconDisabledReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        setMicIconDisabledReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionSetMicIconDisabled.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionSetMicIconDisabled(request);
        } else if (GAMECENTER_ACTION_32.equals(action)) {
            // For emitGameClick, the param is read as EmitGameClickReq. It is answered with
            // DefaultResponse.
            final EmitGameClickReq emitGameClickReq = getGson().fromJson(param, EmitGameClickReq.class);
            BridgeRequest<EmitGameClickReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, emitGameClickReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        emitGameClickReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            emitGameClickReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        emitGameClickReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionEmitGameClick.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionEmitGameClick(request);
        } else if (GAMECENTER_ACTION_33.equals(action)) {
            // For emitNativeDanmakuGameStart, the param is read as EmitNativeDanmakuGameStartReq.
            // It is answered with DefaultResponse.
            final EmitNativeDanmakuGameStartReq emitNativeDanmakuGameStartReq = getGson().fromJson(param, EmitNativeDanmakuGameStartReq.class);
            BridgeRequest<EmitNativeDanmakuGameStartReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, emitNativeDanmakuGameStartReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        emitNativeDanmakuGameStartReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            emitNativeDanmakuGameStartReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        emitNativeDanmakuGameStartReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionEmitNativeDanmakuGameStart.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionEmitNativeDanmakuGameStart(request);
        } else if (GAMECENTER_ACTION_34.equals(action)) {
            // The registration for link state events parses NotifyLinkStateEventReq. The matching
            // unregister action below needs only the callback id.
            final NotifyLinkStateEventReq notifyLinkStateEventReq = getGson().fromJson(param, NotifyLinkStateEventReq.class);
            BridgeRequest<NotifyLinkStateEventReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, notifyLinkStateEventReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        notifyLinkStateEventReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            notifyLinkStateEventReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        notifyLinkStateEventReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionRegisternotifyLinkStateEvent. The proxy method
            // keeps the same lowercase n as the action name.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRegisternotifyLinkStateEvent(request);
        } else if (GAMECENTER_ACTION_35.equals(action)) {
            // The unregister action for link state events reads only DefaultRequest from param.
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            defaultRequest.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionUnregisternotifyLinkStateEvent.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionUnregisternotifyLinkStateEvent(request);
        } else if (GAMECENTER_ACTION_36.equals(action)) {
            // The registration for speaking state events parses NotifySpeakingStateEventReq.
            final NotifySpeakingStateEventReq notifySpeakingStateEventReq = getGson().fromJson(param, NotifySpeakingStateEventReq.class);
            BridgeRequest<NotifySpeakingStateEventReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, notifySpeakingStateEventReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        notifySpeakingStateEventReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            notifySpeakingStateEventReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        notifySpeakingStateEventReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionRegisternotifySpeakingStateEvent.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRegisternotifySpeakingStateEvent(request);
        } else if (GAMECENTER_ACTION_37.equals(action)) {
            // The unregister action for speaking state events reads only DefaultRequest.
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            defaultRequest.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionUnregisternotifySpeakingStateEvent.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionUnregisternotifySpeakingStateEvent(request);
        } else if (GAMECENTER_ACTION_38.equals(action)) {
            // The registration for mic info events parses NotifyMicInfoEventReq.
            final NotifyMicInfoEventReq notifyMicInfoEventReq = getGson().fromJson(param, NotifyMicInfoEventReq.class);
            BridgeRequest<NotifyMicInfoEventReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, notifyMicInfoEventReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        notifyMicInfoEventReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            notifyMicInfoEventReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        notifyMicInfoEventReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionRegisternotifyMicInfoEvent.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRegisternotifyMicInfoEvent(request);
        } else if (GAMECENTER_ACTION_39.equals(action)) {
            // The unregister action for mic info events reads only DefaultRequest.
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            defaultRequest.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionUnregisternotifyMicInfoEvent.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionUnregisternotifyMicInfoEvent(request);
        } else if (GAMECENTER_ACTION_40.equals(action)) {
            // The registernotifyVoiceRecognizeEventInKtv action parses its param as
            // NotifyCommentMsgEventInKtvReq. The keys it reads are therefore that class's field
            // names.
            final NotifyCommentMsgEventInKtvReq notifyCommentMsgEventInKtvReq = getGson().fromJson(param, NotifyCommentMsgEventInKtvReq.class);
            BridgeRequest<NotifyCommentMsgEventInKtvReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, notifyCommentMsgEventInKtvReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        notifyCommentMsgEventInKtvReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            notifyCommentMsgEventInKtvReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        notifyCommentMsgEventInKtvReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionRegisternotifyVoiceRecognizeEventInKtv.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRegisternotifyVoiceRecognizeEventInKtv(request);
        } else if (GAMECENTER_ACTION_41.equals(action)) {
            // The unregister action for voice recognize events reads only DefaultRequest.
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            defaultRequest.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionUnregisternotifyVoiceRecognizeEventInKtv.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionUnregisternotifyVoiceRecognizeEventInKtv(request);
        } else if (GAMECENTER_ACTION_42.equals(action)) {
            // The registerktvWindowChange action parses KtvWindowChangeReq. It is answered with
            // DefaultResponse.
            final KtvWindowChangeReq ktvWindowChangeReq = getGson().fromJson(param, KtvWindowChangeReq.class);
            BridgeRequest<KtvWindowChangeReq, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, ktvWindowChangeReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        ktvWindowChangeReq.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            ktvWindowChangeReq.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        ktvWindowChangeReq.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionRegisterktvWindowChange.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionRegisterktvWindowChange(request);
        } else if (GAMECENTER_ACTION_43.equals(action)) {
            // The unregisterktvWindowChange action reads only DefaultRequest from param.
            final DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(
            getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int i, String s) {
                    JsonObject errorResponse = new JsonObject();
                    errorResponse.addProperty("code", -1L);
                    errorResponse.addProperty("msg", s);
                    callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString()
                    );
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        String resp = getGson().toJson(defaultResponse);
                        JsonObject dataJsonObj = getGson().fromJson(resp, JsonObject.class);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("code", 0L);
                        payload.add("data", dataJsonObj);
                        callback.callback(
                            defaultRequest.callback,
                            payload.toString()
                        );
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject errorResponse = new JsonObject();
                        errorResponse.addProperty("code", -60L);
                        errorResponse.addProperty("msg", "webbridge json transform err");
                        callback.callback(
                        defaultRequest.callback,
                        errorResponse.toString());
                    }
                }
            });
            // This branch is handled by doActionUnregisterktvWindowChange, the last action this
            // plugin answers itself.
            return getProxy().getTmeProxyManager().getSProxyGameCenter().doActionUnregisterktvWindowChange(request);
        }
        // Any action not matched above falls through to the base plugin unchanged. This includes a
        // name that differs from a constant only in case, because each test uses the
        // case-sensitive equals.
        return super.onEvent(action, param, callback);
    }
}
