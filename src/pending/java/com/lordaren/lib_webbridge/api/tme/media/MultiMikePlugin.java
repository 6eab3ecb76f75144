package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge plugin for the multi-mike actions. Each web call is parsed into a typed request and
 * passed to the multi-mike proxy. The page callback named in the request is then answered with a
 * JSON envelope, either {code, msg} or {code, data}.
 */
public class MultiMikePlugin extends WebBridgePlugin {
    /**
     * Log tag for conversion failures caught in the success callbacks.
     */
    private static final String TAG = "MultiMike";
    /**
     * Action names are compared character for character, case included, so each value must be
     * exactly what the page sends. The numeric suffix only orders the constants; it carries no
     * meaning on the wire.
     */
    public static final String MULTIMIKE_ACTION_1 = "sendMikeId";
    public static final String MULTIMIKE_ACTION_2 = "openBeautyFilter";
    public static final String MULTIMIKE_ACTION_3 = "mediaAccredit";
    public static final String MULTIMIKE_ACTION_4 = "sendMediaMask";
    public static final String MULTIMIKE_ACTION_5 = "openMikeSettingPanel";
    public static final String MULTIMIKE_ACTION_6 = "setMainMikeDisplayUser";
    public static final String MULTIMIKE_ACTION_7 = "openAnchorRandomMatch";
    public static final String MULTIMIKE_ACTION_8 = "inviteAnchor";
    public static final String MULTIMIKE_ACTION_9 = "inviteAnchor2";
    public static final String MULTIMIKE_ACTION_10 = "answerMikeApply";
    public static final String MULTIMIKE_ACTION_11 = "answerMikeApply2";
    public static final String MULTIMIKE_ACTION_12 = "openGiftMatchBattle";
    public static final String MULTIMIKE_ACTION_13 = "sendRandomMatchInfo";
    public static final String MULTIMIKE_ACTION_14 = "inviteOldAnchorPk";
    public static final String MULTIMIKE_ACTION_15 = "answerMikeOldAnchorPk";
    public static final String MULTIMIKE_ACTION_16 = "updateSetting";
    public static final String MULTIMIKE_ACTION_17 = "getAudienceManageInfo";
    /**
     * From here on, actions come in register/unregister pairs. Each register action parses a typed
     * request; its unregister partner parses only a DefaultRequest.
     */
    public static final String MULTIMIKE_ACTION_18 = "registerCheckMikeRspEvent";
    public static final String MULTIMIKE_ACTION_19 = "unregisterCheckMikeRspEvent";
    public static final String MULTIMIKE_ACTION_20 = "registerCloseMultiMikeWebview";
    public static final String MULTIMIKE_ACTION_21 = "unregisterCloseMultiMikeWebview";
    public static final String MULTIMIKE_ACTION_22 = "registerPKWaitMsgEvent";
    public static final String MULTIMIKE_ACTION_23 = "unregisterPKWaitMsgEvent";
    public static final String MULTIMIKE_ACTION_24 = "registerPKBroadcastMsgEvent";
    public static final String MULTIMIKE_ACTION_25 = "unregisterPKBroadcastMsgEvent";
    /**
     * The lower-case letter after "register" or "unregister" in this name, and in the names of the
     * 28/29 and 32/33 pairs, is part of the wire name. onEvent compares with String.equals, so
     * changing the case to match the other actions would stop the page's calls from dispatching.
     */
    public static final String MULTIMIKE_ACTION_26 = "registerliveOrderSongStatusEvent";
    public static final String MULTIMIKE_ACTION_27 = "unregisterliveOrderSongStatusEvent";
    public static final String MULTIMIKE_ACTION_28 = "registerrefreshApplyListEvent";
    public static final String MULTIMIKE_ACTION_29 = "unregisterrefreshApplyListEvent";
    public static final String MULTIMIKE_ACTION_30 = "registerUpdateOrderListEvent";
    public static final String MULTIMIKE_ACTION_31 = "unregisterUpdateOrderListEvent";
    public static final String MULTIMIKE_ACTION_32 = "registerupdatePendingMikeEvent";
    public static final String MULTIMIKE_ACTION_33 = "unregisterupdatePendingMikeEvent";

    /**
     * Declares every action this plugin accepts. Each constant handled in onEvent must also be
     * added here, and the reverse, or the two drift apart; a new action needs an entry in both
     * places. A fresh HashSet is built on every call, so a caller that changes the returned set
     * does not affect later calls.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(MULTIMIKE_ACTION_1);
        actionSet.add(MULTIMIKE_ACTION_2);
        actionSet.add(MULTIMIKE_ACTION_3);
        actionSet.add(MULTIMIKE_ACTION_4);
        actionSet.add(MULTIMIKE_ACTION_5);
        actionSet.add(MULTIMIKE_ACTION_6);
        actionSet.add(MULTIMIKE_ACTION_7);
        actionSet.add(MULTIMIKE_ACTION_8);
        actionSet.add(MULTIMIKE_ACTION_9);
        actionSet.add(MULTIMIKE_ACTION_10);
        actionSet.add(MULTIMIKE_ACTION_11);
        actionSet.add(MULTIMIKE_ACTION_12);
        actionSet.add(MULTIMIKE_ACTION_13);
        actionSet.add(MULTIMIKE_ACTION_14);
        actionSet.add(MULTIMIKE_ACTION_15);
        actionSet.add(MULTIMIKE_ACTION_16);
        actionSet.add(MULTIMIKE_ACTION_17);
        actionSet.add(MULTIMIKE_ACTION_18);
        actionSet.add(MULTIMIKE_ACTION_19);
        actionSet.add(MULTIMIKE_ACTION_20);
        actionSet.add(MULTIMIKE_ACTION_21);
        actionSet.add(MULTIMIKE_ACTION_22);
        actionSet.add(MULTIMIKE_ACTION_23);
        actionSet.add(MULTIMIKE_ACTION_24);
        actionSet.add(MULTIMIKE_ACTION_25);
        actionSet.add(MULTIMIKE_ACTION_26);
        actionSet.add(MULTIMIKE_ACTION_27);
        actionSet.add(MULTIMIKE_ACTION_28);
        actionSet.add(MULTIMIKE_ACTION_29);
        actionSet.add(MULTIMIKE_ACTION_30);
        actionSet.add(MULTIMIKE_ACTION_31);
        actionSet.add(MULTIMIKE_ACTION_32);
        actionSet.add(MULTIMIKE_ACTION_33);
        return actionSet;
    }

    /**
     * Dispatches one web action. Branches are tried in order, and each matched branch returns the
     * proxy's boolean. paramsJsonStr is parsed before any callback object exists, so malformed
     * JSON throws out of fromJson and no reply reaches the page. For a matched action, any reply
     * to the page travels through bridgeCallback, keyed by req.callback. The return value only
     * reports what the proxy returned.
     */
    @Override
    public boolean onEvent(String action, String paramsJsonStr, BridgeCallback bridgeCallback) {

        // This branch is the template for all the branches below. Only three things differ between
        // them: the request class, the ResultCallback response class and the proxy method called.
        if (MULTIMIKE_ACTION_1.equals(action)) {
            // req is read by both anonymous callbacks through req.callback, which names the page
            // callback to answer. It is therefore captured here and must stay final. A request
            // that parses without a callback field leaves the page with no reply target.
            final SendMikeIdReq req = getGson().fromJson(paramsJsonStr, SendMikeIdReq.class);
            // The ResultCallback carries the reply path. The proxy answers by calling callback or
            // callbackErr on it, which may happen after onEvent has already returned. The generic
            // type must match what the proxy passes back, or the success conversion serializes the
            // wrong fields.
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<SendMikeIdRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    // Error and success replies go to the same page callback; req.callback is the
                    // only routing key.
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(SendMikeIdRsp response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        // The response is written to a JSON string and read back as a JsonObject,
                        // so that it nests under "data" as a JSON object. Adding rspStr directly
                        // would send it as an escaped string.
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        // 0 marks success. Together with -1 from callbackErr and -60 from the
                        // catch below, these are the only codes this plugin writes. A success
                        // reply holds "code" and "data" but no "msg".
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        // Any exception while converting the response is logged under TAG and
                        // answered with code -60. The page still receives a reply instead of none,
                        // and the exception text goes only to the log.
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        // This message is fixed text; the page sees the same wording whatever the
                        // underlying exception was.
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            // The proxy's boolean becomes onEvent's result for this action.
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionSendMikeId(transmitReq);
        }


        // openBeautyFilter takes a DefaultRequest, so this plugin reads only req.callback from the
        // page input. The fields of OpenBeautyFilterRsp become the keys under "data".
        if (MULTIMIKE_ACTION_2.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<OpenBeautyFilterRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(OpenBeautyFilterRsp response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionOpenBeautyFilter(transmitReq);
        }


        // mediaAccredit has its own request and response classes. The fields of MediaAccreditRsp
        // become the keys under "data".
        if (MULTIMIKE_ACTION_3.equals(action)) {
            final MediaAccreditReq req = getGson().fromJson(paramsJsonStr, MediaAccreditReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<MediaAccreditRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(MediaAccreditRsp response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionMediaAccredit(transmitReq);
        }


        // sendMediaMask answers with DefaultResponse, which is nested under "data" the same way as
        // a typed response.
        if (MULTIMIKE_ACTION_4.equals(action)) {
            final SendMediaMaskReq req = getGson().fromJson(paramsJsonStr, SendMediaMaskReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionSendMediaMask(transmitReq);
        }


        // openMikeSettingPanel takes a DefaultRequest and answers with DefaultResponse; only
        // req.callback is read here.
        if (MULTIMIKE_ACTION_5.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionOpenMikeSettingPanel(transmitReq);
        }


        // setMainMikeDisplayUser parses SetMainMikeDisplayUserReq and answers with
        // DefaultResponse.
        if (MULTIMIKE_ACTION_6.equals(action)) {
            final SetMainMikeDisplayUserReq req = getGson().fromJson(paramsJsonStr, SetMainMikeDisplayUserReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionSetMainMikeDisplayUser(transmitReq);
        }


        // openAnchorRandomMatch takes a DefaultRequest and answers with DefaultResponse.
        if (MULTIMIKE_ACTION_7.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionOpenAnchorRandomMatch(transmitReq);
        }


        // inviteAnchor is parsed as InviteAnchorRicherInfoReq. The request class name does not
        // follow the action name, so renaming one does not rename the other.
        if (MULTIMIKE_ACTION_8.equals(action)) {
            final InviteAnchorRicherInfoReq req = getGson().fromJson(paramsJsonStr, InviteAnchorRicherInfoReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionInviteAnchor(transmitReq);
        }


        // inviteAnchor2 parses its own InviteAnchor2Req and calls a separate proxy method from
        // inviteAnchor.
        if (MULTIMIKE_ACTION_9.equals(action)) {
            final InviteAnchor2Req req = getGson().fromJson(paramsJsonStr, InviteAnchor2Req.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionInviteAnchor2(transmitReq);
        }


        // answerMikeApply is parsed as InviteAnchorRicherInfoReq's sibling
        // AnswerMikeApplyRicherInfoReq, again not named after the action.
        if (MULTIMIKE_ACTION_10.equals(action)) {
            final AnswerMikeApplyRicherInfoReq req = getGson().fromJson(paramsJsonStr, AnswerMikeApplyRicherInfoReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionAnswerMikeApply(transmitReq);
        }


        if (MULTIMIKE_ACTION_11.equals(action)) {
            final InviteAnchor2Req req = getGson().fromJson(paramsJsonStr, InviteAnchor2Req.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionAnswerMikeApply2(transmitReq);
        }


        // openGiftMatchBattle takes a DefaultRequest and answers with DefaultResponse.
        if (MULTIMIKE_ACTION_12.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionOpenGiftMatchBattle(transmitReq);
        }


        // sendRandomMatchInfo returns SendRandomMatchInfoRsp, whose fields become the keys under
        // "data".
        if (MULTIMIKE_ACTION_13.equals(action)) {
            final SendRandomMatchInfoReq req = getGson().fromJson(paramsJsonStr, SendRandomMatchInfoReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<SendRandomMatchInfoRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(SendRandomMatchInfoRsp response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionSendRandomMatchInfo(transmitReq);
        }


        // inviteOldAnchorPk has a typed request and a typed InviteOldAnchorPkRsp reply.
        if (MULTIMIKE_ACTION_14.equals(action)) {
            final InviteOldAnchorPkReq req = getGson().fromJson(paramsJsonStr, InviteOldAnchorPkReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<InviteOldAnchorPkRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(InviteOldAnchorPkRsp response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionInviteOldAnchorPk(transmitReq);
        }


        // answerMikeOldAnchorPk has a typed request and a typed AnswerMikeOldAnchorPkRsp reply.
        if (MULTIMIKE_ACTION_15.equals(action)) {
            final AnswerMikeOldAnchorPkReq req = getGson().fromJson(paramsJsonStr, AnswerMikeOldAnchorPkReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<AnswerMikeOldAnchorPkRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(AnswerMikeOldAnchorPkRsp response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionAnswerMikeOldAnchorPk(transmitReq);
        }


        // updateSetting parses UpdateSettingReq and answers with DefaultResponse.
        if (MULTIMIKE_ACTION_16.equals(action)) {
            final UpdateSettingReq req = getGson().fromJson(paramsJsonStr, UpdateSettingReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUpdateSetting(transmitReq);
        }


        // getAudienceManageInfo needs no input beyond req.callback. Its result arrives as
        // GetAudienceManageInfoRsp.
        if (MULTIMIKE_ACTION_17.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<GetAudienceManageInfoRsp>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(GetAudienceManageInfoRsp response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionGetAudienceManageInfo(transmitReq);
        }


        // The request class CheckMikeReq is not named after this action. Its unregister partner is
        // unregisterCheckMikeRspEvent below.
        if (MULTIMIKE_ACTION_18.equals(action)) {
            final CheckMikeReq req = getGson().fromJson(paramsJsonStr, CheckMikeReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterCheckMikeRspEvent(transmitReq);
        }


        // Unregister partner of registerCheckMikeRspEvent; only req.callback is read from the page
        // input.
        if (MULTIMIKE_ACTION_19.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterCheckMikeRspEvent(transmitReq);
        }


        // registerCloseMultiMikeWebview parses CloseMultiMikeWebviewReq; its partner follows.
        if (MULTIMIKE_ACTION_20.equals(action)) {
            final CloseMultiMikeWebviewReq req = getGson().fromJson(paramsJsonStr, CloseMultiMikeWebviewReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterCloseMultiMikeWebview(transmitReq);
        }


        // Unregister partner of registerCloseMultiMikeWebview; only req.callback is read.
        if (MULTIMIKE_ACTION_21.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterCloseMultiMikeWebview(transmitReq);
        }


        // registerPKWaitMsgEvent parses PKWaitMsgReq; its partner follows.
        if (MULTIMIKE_ACTION_22.equals(action)) {
            final PKWaitMsgReq req = getGson().fromJson(paramsJsonStr, PKWaitMsgReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterPKWaitMsgEvent(transmitReq);
        }


        // Unregister partner of registerPKWaitMsgEvent; only req.callback is read.
        if (MULTIMIKE_ACTION_23.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterPKWaitMsgEvent(transmitReq);
        }


        // registerPKBroadcastMsgEvent parses PKBroadcastMsgReq; its partner follows.
        if (MULTIMIKE_ACTION_24.equals(action)) {
            final PKBroadcastMsgReq req = getGson().fromJson(paramsJsonStr, PKBroadcastMsgReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterPKBroadcastMsgEvent(transmitReq);
        }


        // Unregister partner of registerPKBroadcastMsgEvent; only req.callback is read.
        if (MULTIMIKE_ACTION_25.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterPKBroadcastMsgEvent(transmitReq);
        }


        // Parses LiveOrderSongStatusReq. The proxy method name keeps the same lower-case "live" as
        // the action name.
        if (MULTIMIKE_ACTION_26.equals(action)) {
            final LiveOrderSongStatusReq req = getGson().fromJson(paramsJsonStr, LiveOrderSongStatusReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterliveOrderSongStatusEvent(transmitReq);
        }


        // Unregister partner of registerliveOrderSongStatusEvent; only req.callback is read.
        if (MULTIMIKE_ACTION_27.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterliveOrderSongStatusEvent(transmitReq);
        }


        // Parses RefreshApplyListEventReq. The proxy method keeps the lower-case "refresh" of the
        // action name.
        if (MULTIMIKE_ACTION_28.equals(action)) {
            final RefreshApplyListEventReq req = getGson().fromJson(paramsJsonStr, RefreshApplyListEventReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterrefreshApplyListEvent(transmitReq);
        }


        // Unregister partner of registerrefreshApplyListEvent; only req.callback is read.
        if (MULTIMIKE_ACTION_29.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterrefreshApplyListEvent(transmitReq);
        }


        // registerUpdateOrderListEvent parses UpdateOrderListEventReq; its partner follows.
        if (MULTIMIKE_ACTION_30.equals(action)) {
            final UpdateOrderListEventReq req = getGson().fromJson(paramsJsonStr, UpdateOrderListEventReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterUpdateOrderListEvent(transmitReq);
        }


        // Unregister partner of registerUpdateOrderListEvent; only req.callback is read.
        if (MULTIMIKE_ACTION_31.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterUpdateOrderListEvent(transmitReq);
        }


        // Parses UpdatePendingMikeEventReq. The proxy method keeps the lower-case "update" of the
        // action name.
        if (MULTIMIKE_ACTION_32.equals(action)) {
            final UpdatePendingMikeEventReq req = getGson().fromJson(paramsJsonStr, UpdatePendingMikeEventReq.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionRegisterupdatePendingMikeEvent(transmitReq);
        }


        // Unregister partner of registerupdatePendingMikeEvent; only req.callback is read.
        if (MULTIMIKE_ACTION_33.equals(action)) {
            final DefaultRequest req = getGson().fromJson(paramsJsonStr, DefaultRequest.class);
            BridgeRequest transmitReq = new BridgeRequest<>(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    JsonObject jobj = new JsonObject();
                    jobj.addProperty("code", -1L);
                    jobj.addProperty("msg", errMsg);
                    bridgeCallback.callback(req.callback, jobj.toString());
                }

                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String rspStr = getGson().toJson(response);
                        final JsonObject jdata = getGson().fromJson(rspStr, JsonObject.class);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", 0L);
                        jobj.add("data", jdata);
                        bridgeCallback.callback(req.callback, jobj.toString());
                    } catch (Exception e) {
                        WebLog.e(TAG, "onEvent: err", e);
                        JsonObject jobj = new JsonObject();
                        jobj.addProperty("code", -60L);
                        jobj.addProperty("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, jobj.toString());
                    }
                }
            });
            return getProxy().getTmeProxyManager().getSProxyMultiMike().doActionUnregisterupdatePendingMikeEvent(transmitReq);
        }


        // An action no branch matched is handed to WebBridgePlugin.onEvent unchanged, and its
        // result is returned as is.
        return super.onEvent(action, paramsJsonStr, bridgeCallback);
    }
}
