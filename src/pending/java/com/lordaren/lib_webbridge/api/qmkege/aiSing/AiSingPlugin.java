package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import com.google.gson.JsonObject;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;
import app.display.WebLog;
import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import java.util.HashSet;
import java.util.Set;

/**
 * Bridge plugin that exposes the aiSing actions to web pages. Each action parses the page's JSON
 * into a typed request and hands it to the matching doAction method on the aiSing proxy. The page
 * is answered through its own callback id with a JSON envelope: code 0 plus "data" on success,
 * code -1 plus the handler's message on a reported error, and code -60 when the response cannot be
 * turned into JSON.
 */
public class AiSingPlugin extends WebBridgePlugin {
    /**
     * Log tag, used only when a response fails to convert into the reply envelope.
     */
    private static final String TAG = "AiSing";

    /**
     * These strings are the action names pages call by; the number suffixes carry no order or
     * meaning. Each name must appear both in getActionSet and in a branch of onEvent. The values
     * must stay distinct, because onEvent takes the first branch whose constant equals the action.
     */
    public static final String AISING_ACTION_1 = "checkHeadSet";
    public static final String AISING_ACTION_2 = "getDraftProductList";
    public static final String AISING_ACTION_3 = "aiSingCloseView";
    public static final String AISING_ACTION_4 = "aiSingPausePlay";
    public static final String AISING_ACTION_5 = "aiSingCloseRecordPage";
    public static final String AISING_ACTION_6 = "aiSingExitPreviewPage";
    public static final String AISING_ACTION_7 = "aiSingPayFinish";
    public static final String AISING_ACTION_8 = "aiSingChangeAudioType";
    public static final String AISING_ACTION_9 = "aiSingGetAudioStatus";
    public static final String AISING_ACTION_10 = "jumpReviseSongCenter";
    public static final String AISING_ACTION_11 = "aiSingGetModelType";
    public static final String AISING_ACTION_12 = "aiSingHasModel";
    public static final String AISING_ACTION_13 = "aiSingLoadModel";
    public static final String AISING_ACTION_14 = "aiSingLocalUploads";
    public static final String AISING_ACTION_15 = "aiSingCloseQuickRecordEvent";
    public static final String AISING_ACTION_16 = "aiSingDownloadProduct";
    public static final String AISING_ACTION_17 = "registeronAiSameVoiceAudioLoadResult";
    public static final String AISING_ACTION_18 = "unregisteronAiSameVoiceAudioLoadResult";

    /**
     * Declares which action names this plugin answers. A name listed here without a branch in
     * onEvent falls through to super.onEvent.
     */
    @Override
    public Set<String> getActionSet() {
        // A fresh set is built on every call, so a caller that changes the returned set does not
        // affect what later calls return.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(AISING_ACTION_1);
        actionSet.add(AISING_ACTION_2);
        actionSet.add(AISING_ACTION_3);
        actionSet.add(AISING_ACTION_4);
        actionSet.add(AISING_ACTION_5);
        actionSet.add(AISING_ACTION_6);
        actionSet.add(AISING_ACTION_7);
        actionSet.add(AISING_ACTION_8);
        actionSet.add(AISING_ACTION_9);
        actionSet.add(AISING_ACTION_10);
        actionSet.add(AISING_ACTION_11);
        actionSet.add(AISING_ACTION_12);
        actionSet.add(AISING_ACTION_13);
        actionSet.add(AISING_ACTION_14);
        actionSet.add(AISING_ACTION_15);
        actionSet.add(AISING_ACTION_16);
        actionSet.add(AISING_ACTION_17);
        actionSet.add(AISING_ACTION_18);
        // Eighteen entries, one per AISING_ACTION constant. A HashSet gives no iteration order.
        return actionSet;
    }

    /**
     * Routes one page call. data is the raw JSON sent by the page and is parsed per action into
     * that action's request type. bridgeCallback is used only inside the result callbacks, so when
     * the page is answered depends on when the proxy reports back.
     */
    @Override
    public boolean onEvent(String action, String data, BridgeCallback bridgeCallback) {

        // The constant is on the left of equals, so a null action matches no branch and ends in
        // super.onEvent. This branch reads data as a DefaultRequest and answers with a
        // CheckHeadSetRsp. The envelope built here is repeated unchanged in every branch below.
        if (AISING_ACTION_1.equals(action)) {
            // req is final because both anonymous callbacks capture it to read req.callback.
            // Replies are routed only by that field, so data has to be a JSON object that carries
            // the page's callback id.
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            // The request and its result callback travel to the proxy together. The callback is
            // the only path by which a result gets back to the page.
            BridgeRequest<DefaultRequest, CheckHeadSetRsp> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<CheckHeadSetRsp>() {
                                // Handler-reported failure. errorCode is not forwarded: the page
                                // always sees code -1 here, and only errorMsg tells one failure
                                // from another.
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    // errorMsg is passed through as given. If it is null, Gson
                                    // writes the msg field as JSON null.
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                // Success path. The response object is turned into a JsonObject so
                                // that it nests under "data" as an object rather than as an
                                // escaped string.
                                @Override
                                public void callback(CheckHeadSetRsp rsp) {
                                    try {
                                        // Round trip through text: the response becomes JSON text
                                        // and then a JsonObject that can be attached to the
                                        // envelope. A null rsp becomes the text "null" and parses
                                        // back to null, which add writes as JSON null, so the page
                                        // gets code 0 with "data": null.
                                        String dataStr = getGson().toJson(rsp);
                                        // Throws if the text is not a JSON object, which sends the
                                        // page code -60 instead of code 0.
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        // Code 0 marks success, and the page reads the response
                                        // fields from data.
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        // Sent only after the whole envelope is built, so a
                                        // conversion failure above never produces a partial
                                        // success reply.
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        // Any exception in the round trip lands here. It is logged
                                        // with its throwable, and the page still gets a reply
                                        // rather than being left waiting.
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        // -60 is distinct from the -1 used by callbackErr, so the
                                        // page can tell a conversion failure from a handler error.
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            // The proxy's boolean is returned as-is as this action's result from onEvent. The
            // page's answer goes through the callbacks, not through this return value.
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionCheckHeadSet(requestClone);
        }

        // getDraftProductList reads data as GetDraftProductListReq and replies with
        // GetDraftProductListRsp under data.
        if (AISING_ACTION_2.equals(action)) {
            final GetDraftProductListReq req = getGson().fromJson(data, GetDraftProductListReq.class);
            BridgeRequest<GetDraftProductListReq, GetDraftProductListRsp> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<GetDraftProductListRsp>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(GetDraftProductListRsp rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionGetDraftProductList(requestClone);
        }

        // aiSingCloseView reads data as AiSingCloseViewReq. It replies with DefaultResponse, so
        // data carries only what DefaultResponse serializes.
        if (AISING_ACTION_3.equals(action)) {
            final AiSingCloseViewReq req = getGson().fromJson(data, AiSingCloseViewReq.class);
            BridgeRequest<AiSingCloseViewReq, DefaultResponse> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(DefaultResponse rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingCloseView(requestClone);
        }


        // aiSingPausePlay reads data as AiSingPausePlayReq and replies with DefaultResponse.
        if (AISING_ACTION_4.equals(action)) {
            final AiSingPausePlayReq req = getGson().fromJson(data, AiSingPausePlayReq.class);
            BridgeRequest<AiSingPausePlayReq , DefaultResponse> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(DefaultResponse rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingPausePlay(requestClone);
        }


        // aiSingCloseRecordPage reads data as AiSingCloseRecordReq, whose name lacks the "Page"
        // that the action and doActionAiSingCloseRecordPage carry. It replies with
        // DefaultResponse.
        if (AISING_ACTION_5.equals(action)) {
            final AiSingCloseRecordReq req = getGson().fromJson(data, AiSingCloseRecordReq.class);
            BridgeRequest<AiSingCloseRecordReq , DefaultResponse> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(DefaultResponse rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingCloseRecordPage(requestClone);
        }

        // aiSingExitPreviewPage reads data as AiSingExitPreviewReq and goes to
        // doActionAiSingExitPreviewPage. It replies with DefaultResponse.
        if (AISING_ACTION_6.equals(action)) {
            final AiSingExitPreviewReq req = getGson().fromJson(data, AiSingExitPreviewReq.class);
            BridgeRequest<AiSingExitPreviewReq , DefaultResponse> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(DefaultResponse rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingExitPreviewPage(requestClone);
        }

        // aiSingPayFinish reads data as PayFinishReq, which has no AiSing prefix unlike most
        // request types here. It replies with DefaultResponse.
        if (AISING_ACTION_7.equals(action)) {
            final PayFinishReq req = getGson().fromJson(data, PayFinishReq.class);
            BridgeRequest<PayFinishReq , DefaultResponse> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(DefaultResponse rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingPayFinish(requestClone);
        }

        // aiSingChangeAudioType reads data as AiSingChangeAudioTypeReq and replies with
        // AiSingChangeAudioTypeRsp under data.
        if (AISING_ACTION_8.equals(action)) {
            final AiSingChangeAudioTypeReq req = getGson().fromJson(data, AiSingChangeAudioTypeReq.class);
            BridgeRequest<AiSingChangeAudioTypeReq, AiSingChangeAudioTypeRsp> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<AiSingChangeAudioTypeRsp>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(AiSingChangeAudioTypeRsp rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingChangeAudioType(requestClone);
        }

        // aiSingGetAudioStatus reads data as AiSingGetAudioStatusReq. The reply type is
        // AiSingAudioStatusRsp, which is not named after the request.
        if (AISING_ACTION_9.equals(action)) {
            final AiSingGetAudioStatusReq req = getGson().fromJson(data, AiSingGetAudioStatusReq.class);
            BridgeRequest<AiSingGetAudioStatusReq, AiSingAudioStatusRsp> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<AiSingAudioStatusRsp>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(AiSingAudioStatusRsp rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingGetAudioStatus(requestClone);
        }

        // jumpReviseSongCenter has no aiSing prefix in its action name. It reads data as
        // JumpReviseSongCenterReq and replies with JumpReviseSongCenterRsp.
        if (AISING_ACTION_10.equals(action)) {
            final JumpReviseSongCenterReq req = getGson().fromJson(data, JumpReviseSongCenterReq.class);
            BridgeRequest<JumpReviseSongCenterReq, JumpReviseSongCenterRsp> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<JumpReviseSongCenterRsp>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(JumpReviseSongCenterRsp rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionJumpReviseSongCenter(requestClone);
        }


        // aiSingGetModelType reads data as AiSingGetModelTypeReq and replies with
        // AiSingGetModelTypeRsp under data.
        if (AISING_ACTION_11.equals(action)) {
            final AiSingGetModelTypeReq req = getGson().fromJson(data, AiSingGetModelTypeReq.class);
            BridgeRequest<AiSingGetModelTypeReq, AiSingGetModelTypeRsp> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<AiSingGetModelTypeRsp>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(AiSingGetModelTypeRsp rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingGetModelType(requestClone);
        }

        // aiSingHasModel reads data as AiSingHasModelReq and replies with AiSingHasModelRsp under
        // data.
        if (AISING_ACTION_12.equals(action)) {
            final AiSingHasModelReq req = getGson().fromJson(data, AiSingHasModelReq.class);
            BridgeRequest<AiSingHasModelReq, AiSingHasModelRsp> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<AiSingHasModelRsp>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(AiSingHasModelRsp rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingHasModel(requestClone);
        }

        // aiSingLoadModel reads data as AiSingLoadModelReq and replies with AiSingLoadModelRsp
        // under data. The page is answered whenever the proxy invokes the callback, not when this
        // method returns.
        if (AISING_ACTION_13.equals(action)) {
            final AiSingLoadModelReq req = getGson().fromJson(data, AiSingLoadModelReq.class);
            BridgeRequest<AiSingLoadModelReq, AiSingLoadModelRsp> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<AiSingLoadModelRsp>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(AiSingLoadModelRsp rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingLoadModel(requestClone);
        }

        // aiSingLocalUploads reads data as AiSingLocalUploadsReq and replies with
        // AiSingLocalUploadsRsp under data.
        if (AISING_ACTION_14.equals(action)) {
            final AiSingLocalUploadsReq req = getGson().fromJson(data, AiSingLocalUploadsReq.class);
            BridgeRequest<AiSingLocalUploadsReq, AiSingLocalUploadsRsp> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<AiSingLocalUploadsRsp>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(AiSingLocalUploadsRsp rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingLocalUploads(requestClone);
        }

        // aiSingCloseQuickRecordEvent reads data as AiSingCloseQuickRecordEventReq and replies
        // with DefaultResponse.
        if (AISING_ACTION_15.equals(action)) {
            final AiSingCloseQuickRecordEventReq req = getGson().fromJson(data, AiSingCloseQuickRecordEventReq.class);
            BridgeRequest<AiSingCloseQuickRecordEventReq, DefaultResponse> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(DefaultResponse rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingCloseQuickRecordEvent(requestClone);
        }

        // aiSingDownloadProduct reads data as AiSingDownloadProductReq and replies with
        // AiSingDownloadProductRsp under data.
        if (AISING_ACTION_16.equals(action)) {
            final AiSingDownloadProductReq req = getGson().fromJson(data, AiSingDownloadProductReq.class);
            BridgeRequest<AiSingDownloadProductReq, AiSingDownloadProductRsp> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<AiSingDownloadProductRsp>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(AiSingDownloadProductRsp rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionAiSingDownloadProduct(requestClone);
        }

        // registeronAiSameVoiceAudioLoadResult reads data as OnAiSameVoiceAudioLoadResultReq and
        // replies with DefaultResponse through req.callback. Its counterpart below reads data only
        // as DefaultRequest.
        if (AISING_ACTION_17.equals(action)) {
            final OnAiSameVoiceAudioLoadResultReq req = getGson().fromJson(data, OnAiSameVoiceAudioLoadResultReq.class);
            BridgeRequest<OnAiSameVoiceAudioLoadResultReq, DefaultResponse> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(DefaultResponse rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionRegisteronAiSameVoiceAudioLoadResult(requestClone);
        }

        // unregisteronAiSameVoiceAudioLoadResult reads data as DefaultRequest, the same type
        // checkHeadSet uses, and replies with DefaultResponse.
        if (AISING_ACTION_18.equals(action)) {
            final DefaultRequest req = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> requestClone =
                    new BridgeRequest<>(getBridgeContext(), action, req,
                            new ResultCallback<DefaultResponse>() {
                                @Override
                                public void callbackErr(int errorCode, String errorMsg) {
                                    JsonObject resultErr = new JsonObject();
                                    resultErr.addProperty("code", -1L);
                                    resultErr.addProperty("msg", errorMsg);
                                    bridgeCallback.callback(req.callback, resultErr.toString());
                                }

                                @Override
                                public void callback(DefaultResponse rsp) {
                                    try {
                                        String dataStr = getGson().toJson(rsp);
                                        JsonObject dataObj = getGson().fromJson(dataStr, JsonObject.class);
                                        JsonObject resultJson = new JsonObject();
                                        resultJson.addProperty("code", 0L);
                                        resultJson.add("data", dataObj);
                                        bridgeCallback.callback(req.callback, resultJson.toString());
                                    } catch (Exception e) {
                                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                        JsonObject resultErr = new JsonObject();
                                        resultErr.addProperty("code", -60L);
                                        resultErr.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callback(req.callback, resultErr.toString());
                                    }
                                }
                            });
            return getProxy().getQmkegeProxyManager().getSProxyAiSingApi().doActionUnregisteronAiSameVoiceAudioLoadResult(requestClone);
        }
       // Any action that matches none of the branches, including a null action, is left to the
       // base plugin, and its return value becomes this method's result.
       return super.onEvent(action, data, bridgeCallback);
      }
}
