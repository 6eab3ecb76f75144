package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse;

import app.display.WebLog;

import json.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import java.util.HashSet;
import java.util.Set;

/**
 * Bridge plugin for the vidol open API. onEvent matches each action name a page may send, parses
 * its JSON param into a request type, and passes the request to the matching doAction method of
 * the proxy. Along with it goes a ResultCallback that writes the reply back to the page under the
 * request's callback id.
 */
public class VidolOpenPlugin extends WebBridgePlugin {

    /**
     * Log tag for the conversion failures reported from every ResultCallback in this class.
     */
    private static final String TAG = "VidolOpen";
    /**
     * These values are the exact action names pages send. onEvent compares them with
     * String.equals, so they are case sensitive, and a changed value stops the old name from
     * reaching its branch. Each value must stay distinct: a duplicate would collapse into one
     * entry in the HashSet built by getActionSet, and only the first matching branch in onEvent
     * would ever run.
     */
    public static final String VIDOLOPEN_ACTION_1 = "setTeenModeStatus";
    public static final String VIDOLOPEN_ACTION_2 = "getTeenModeStatus";
    public static final String VIDOLOPEN_ACTION_3 = "destroyAccount";
    public static final String VIDOLOPEN_ACTION_4 = "openHelpPage";
    public static final String VIDOLOPEN_ACTION_5 = "openVerifyPage";
    public static final String VIDOLOPEN_ACTION_6 = "openBlackListPage";
    public static final String VIDOLOPEN_ACTION_7 = "getCommonInfo";
    public static final String VIDOLOPEN_ACTION_8 = "getThirdAccountInfo";
    public static final String VIDOLOPEN_ACTION_9 = "unbindQQMusicAccount";
    public static final String VIDOLOPEN_ACTION_10 = "bindQQMusicAccount";
    public static final String VIDOLOPEN_ACTION_11 = "syncMineMsgReddots";
    public static final String VIDOLOPEN_ACTION_12 = "getAiDesc";
    public static final String VIDOLOPEN_ACTION_13 = "getPageRealNameStatus";
    public static final String VIDOLOPEN_ACTION_14 = "getAppStateInfo";
    public static final String VIDOLOPEN_ACTION_15 = "setAppStateInfo";
    public static final String VIDOLOPEN_ACTION_16 = "exploreActionSheet";
    public static final String VIDOLOPEN_ACTION_17 = "payOrder";
    public static final String VIDOLOPEN_ACTION_18 = "asrStart";
    public static final String VIDOLOPEN_ACTION_19 = "asrStop";
    public static final String VIDOLOPEN_ACTION_20 = "asrCancel";
    public static final String VIDOLOPEN_ACTION_21 = "asrNoExiAtInterrupt";
    public static final String VIDOLOPEN_ACTION_22 = "tapeStart";
    public static final String VIDOLOPEN_ACTION_23 = "tapePause";
    public static final String VIDOLOPEN_ACTION_24 = "tapeStop";
    public static final String VIDOLOPEN_ACTION_25 = "joinGroupChat";
    public static final String VIDOLOPEN_ACTION_26 = "openImageCrop";
    /**
     * The lower-case "e" in "registerexploreCardEvent" and "unregisterexploreCardEvent" is part of
     * the name. A page has to send it exactly as written here to reach these branches.
     */
    public static final String VIDOLOPEN_ACTION_27 = "registerexploreCardEvent";
    public static final String VIDOLOPEN_ACTION_28 = "unregisterexploreCardEvent";

    /**
     * Lists the action names this plugin answers. It must name exactly the actions onEvent has a
     * branch for. A name added here without a branch falls through to super.onEvent, and a branch
     * whose name is left out here is not advertised by this set.
     */
    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller that changes the returned set does not
        // affect later calls. The 28 adds give 28 entries only while all the constant values
        // differ.
        Set<String> actionList = new HashSet<String>();

        actionList.add(VIDOLOPEN_ACTION_1);
        actionList.add(VIDOLOPEN_ACTION_2);
        actionList.add(VIDOLOPEN_ACTION_3);
        actionList.add(VIDOLOPEN_ACTION_4);
        actionList.add(VIDOLOPEN_ACTION_5);
        actionList.add(VIDOLOPEN_ACTION_6);
        actionList.add(VIDOLOPEN_ACTION_7);
        actionList.add(VIDOLOPEN_ACTION_8);
        actionList.add(VIDOLOPEN_ACTION_9);
        actionList.add(VIDOLOPEN_ACTION_10);
        actionList.add(VIDOLOPEN_ACTION_11);
        actionList.add(VIDOLOPEN_ACTION_12);
        actionList.add(VIDOLOPEN_ACTION_13);
        actionList.add(VIDOLOPEN_ACTION_14);
        actionList.add(VIDOLOPEN_ACTION_15);
        actionList.add(VIDOLOPEN_ACTION_16);
        actionList.add(VIDOLOPEN_ACTION_17);
        actionList.add(VIDOLOPEN_ACTION_18);
        actionList.add(VIDOLOPEN_ACTION_19);
        actionList.add(VIDOLOPEN_ACTION_20);
        actionList.add(VIDOLOPEN_ACTION_21);
        actionList.add(VIDOLOPEN_ACTION_22);
        actionList.add(VIDOLOPEN_ACTION_23);
        actionList.add(VIDOLOPEN_ACTION_24);
        actionList.add(VIDOLOPEN_ACTION_25);
        actionList.add(VIDOLOPEN_ACTION_26);
        actionList.add(VIDOLOPEN_ACTION_27);
        actionList.add(VIDOLOPEN_ACTION_28);

        return actionList;
    }


    /**
     * Handles one bridge call. action picks the branch, param is the JSON text parsed into that
     * branch's request type, and bridgeCallback receives the reply string. Every branch has the
     * same shape; only the request type, the response type and the proxy method differ. Replies
     * always use one envelope: {"code":0,"data":{...}} on success, {"code":-60,"msg":"webbridge
     * json transform err"} when the response cannot be turned into JSON, and
     * {"code":-1,"msg":errMsg} when the proxy reports an error.
     */
    @Override
    public boolean onEvent(String action, String param, BridgeCallback bridgeCallback) {
        // setTeenModeStatus reads its own request type, SetTeenModeStatusReq, and answers with a
        // DefaultResponse.
        if (VIDOLOPEN_ACTION_1.equals(action)) {
            // The callbacks below capture defaultRequest. Its callback field is the id under which
            // every reply for this call is sent, so each request type used in this class must
            // declare that field.
            SetTeenModeStatusReq defaultRequest = getGson().fromJson(param, SetTeenModeStatusReq.class);
            // The BridgeRequest bundles the bridge context, the action name, the parsed request
            // and the callback. The proxy gets nothing else from this call.
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        // Success path: the response is wrapped as "data" inside an envelope with
                        // code 0.
                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                // Serialising to a string and parsing it back into a JsonObject
                                // turns the typed response into a JSON tree. That way "data" is
                                // nested as an object, not as an escaped string. For example, a
                                // response that serialises to {"k":1} is sent as
                                // {"code":0,"data":{"k":1}}.
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                // Code 0 only says the proxy answered through callback rather than
                                // callbackErr. Any finer outcome has to be read from the fields
                                // inside "data".
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                // Any exception from the conversion or from building the envelope
                                // ends here. The page still gets a reply under the same callback
                                // id, with code -60 and a fixed message, and the cause goes only
                                // to the log.
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        // Error path from the proxy. Every proxy error is sent with code -1 and
                        // errMsg passed through as "msg"; this envelope has no "data" field.
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            // The page hears about the result only through the ResultCallback above. What is
            // returned here is the proxy method's own result, passed up unchanged.
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionSetTeenModeStatus(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_2.equals(action)) {
            // getTeenModeStatus takes only the common DefaultRequest. Its reply "data" holds the
            // fields of GetTeenModeStatusRsp rather than a DefaultResponse; the envelope and error
            // codes are the same as in the first branch.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<GetTeenModeStatusRsp>() {

                        @Override
                        public void callback(GetTeenModeStatusRsp obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionGetTeenModeStatus(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_3.equals(action)) {
            // destroyAccount uses the common request and response types. The page learns the
            // outcome only from the envelope code: 0 on success, -1 with the proxy's message on
            // failure, and -60 if the response cannot be turned into JSON.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionDestroyAccount(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_4.equals(action)) {
            // openHelpPage uses the common request and response types. As in every branch, the
            // reply arrives under the callback id of the parsed request.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionOpenHelpPage(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_5.equals(action)) {
            // openVerifyPage uses the common request and response types, so only what
            // DefaultRequest declares is taken from param.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionOpenVerifyPage(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_6.equals(action)) {
            // openBlackListPage uses the common request and response types and the same envelope
            // as the branches above.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionOpenBlackListPage(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_7.equals(action)) {
            // getCommonInfo takes the common request; its reply "data" carries the fields of
            // GetCommonInfoRsp.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<GetCommonInfoRsp>() {

                        @Override
                        public void callback(GetCommonInfoRsp obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionGetCommonInfo(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_8.equals(action)) {
            // getThirdAccountInfo takes the common request. Its response type is
            // GetThirdAccountInfo, and whatever that type serialises to becomes "data".
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<GetThirdAccountInfo>() {

                        @Override
                        public void callback(GetThirdAccountInfo obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionGetThirdAccountInfo(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_9.equals(action)) {
            // unbindQQMusicAccount and bindQQMusicAccount are separate actions with separate proxy
            // methods, so one page call never reaches the other. Both use the common request and
            // response types.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionUnbindQQMusicAccount(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_10.equals(action)) {
            // bindQQMusicAccount uses the common request and response types. Its reply has the
            // same envelope as unbindQQMusicAccount, so the page tells them apart only by which
            // callback id it passed.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionBindQQMusicAccount(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_11.equals(action)) {
            // syncMineMsgReddots parses its own SyncMineMsgReddotsReq, and the whole parsed object
            // goes to the proxy. The reply is a plain DefaultResponse.
            SyncMineMsgReddotsReq defaultRequest = getGson().fromJson(param, SyncMineMsgReddotsReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionSyncMineMsgReddots(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_12.equals(action)) {
            // getAiDesc uses its own request and response types: GetAiDescReq is parsed from
            // param, and GetAiDescRsp becomes "data".
            GetAiDescReq defaultRequest = getGson().fromJson(param, GetAiDescReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<GetAiDescRsp>() {

                        @Override
                        public void callback(GetAiDescRsp obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionGetAiDesc(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_13.equals(action)) {
            // getPageRealNameStatus uses its own request and response types:
            // GetPageRealNameStatusReq in, GetPageRealNameStatusRsp as "data".
            GetPageRealNameStatusReq defaultRequest = getGson().fromJson(param, GetPageRealNameStatusReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<GetPageRealNameStatusRsp>() {

                        @Override
                        public void callback(GetPageRealNameStatusRsp obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionGetPageRealNameStatus(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_14.equals(action)) {
            // getAppStateInfo takes the common request. Its response type is spelled
            // GetAppStateInfoRsq, and that type is what the callback must receive.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<GetAppStateInfoRsq>() {

                        @Override
                        public void callback(GetAppStateInfoRsq obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionGetAppStateInfo(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_15.equals(action)) {
            // setAppStateInfo parses param into SetAppStateInfo, which also supplies the callback
            // id used below. The reply is a plain DefaultResponse.
            SetAppStateInfo defaultRequest = getGson().fromJson(param, SetAppStateInfo.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionSetAppStateInfo(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_16.equals(action)) {
            // exploreActionSheet parses ExploreShowActionReq and replies with
            // ExploreShowActionRsq. The proxy method is named after the action, not after these
            // types.
            ExploreShowActionReq defaultRequest = getGson().fromJson(param, ExploreShowActionReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<ExploreShowActionRsq>() {

                        @Override
                        public void callback(ExploreShowActionRsq obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionExploreActionSheet(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_17.equals(action)) {
            // payOrder parses PayOrderReq, and PayOrderRsp becomes "data". Code 0 here only means
            // the proxy answered through callback; the state of the order has to be read from the
            // PayOrderRsp fields.
            PayOrderReq defaultRequest = getGson().fromJson(param, PayOrderReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<PayOrderRsp>() {

                        @Override
                        public void callback(PayOrderRsp obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionPayOrder(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_18.equals(action)) {
            // asrStart parses AsrStartReq and replies with AsrStartRsp. Stop, cancel and the
            // interrupt setting are separate actions with their own branches below.
            AsrStartReq defaultRequest = getGson().fromJson(param, AsrStartReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<AsrStartRsp>() {

                        @Override
                        public void callback(AsrStartRsp obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionAsrStart(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_19.equals(action)) {
            // asrStop uses the common request and response types.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionAsrStop(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_20.equals(action)) {
            // asrCancel uses the common request and response types and has its own proxy method,
            // distinct from asrStop.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionAsrCancel(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_21.equals(action)) {
            // asrNoExiAtInterrupt parses AsrNoExiAtInterruptReq; the reply is a plain
            // DefaultResponse.
            AsrNoExiAtInterruptReq defaultRequest = getGson().fromJson(param, AsrNoExiAtInterruptReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionAsrNoExiAtInterrupt(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_22.equals(action)) {
            // tapeStart parses TapeStartReq and replies with TapeStartRsp as "data". tapePause and
            // tapeStop below use only the common types.
            TapeStartReq defaultRequest = getGson().fromJson(param, TapeStartReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<TapeStartRsp>() {

                        @Override
                        public void callback(TapeStartRsp obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionTapeStart(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_23.equals(action)) {
            // tapePause uses the common request and response types.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionTapePause(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_24.equals(action)) {
            // tapeStop uses the common request and response types and has its own proxy method,
            // distinct from tapePause.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionTapeStop(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_25.equals(action)) {
            // joinGroupChat parses JoinGroupChatReq; the reply is a plain DefaultResponse.
            JoinGroupChatReq defaultRequest = getGson().fromJson(param, JoinGroupChatReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionJoinGroupChat(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_26.equals(action)) {
            // openImageCrop parses OpenImageCropReq; the reply is a plain DefaultResponse.
            OpenImageCropReq defaultRequest = getGson().fromJson(param, OpenImageCropReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionOpenImageCrop(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_27.equals(action)) {
            // registerexploreCardEvent parses ExploreCardEventReq. The callback id in that request
            // is the one the reply for this call goes under.
            ExploreCardEventReq defaultRequest = getGson().fromJson(param, ExploreCardEventReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionRegisterexploreCardEvent(bridgeRequest);
        } else  if (VIDOLOPEN_ACTION_28.equals(action)) {
            // unregisterexploreCardEvent parses the common DefaultRequest, not
            // ExploreCardEventReq. Fields declared only on ExploreCardEventReq are therefore not
            // read here.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(),
                    action,
                    defaultRequest,
                    new ResultCallback<DefaultResponse>() {

                        @Override
                        public void callback(DefaultResponse obj) {
                            try {
                                String jsonBytes = getGson().toJson(obj);
                                JsonObject data = getGson().fromJson(jsonBytes, JsonObject.class);

                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", 0L);
                                jsonObject.add("data", data);
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("code", -60L); //自定义错误码
                                jsonObject.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                            }
                        }

                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("code", -1L);
                            jsonObject.addProperty("msg", errMsg);
                            bridgeCallback.callback(defaultRequest.callback, jsonObject.toString());
                        }
                    });
            return getProxy().getVidolProxyManager().getSProxyVidolOpenApi().doActionUnregisterexploreCardEvent(bridgeRequest);
        }

        // Names not matched above go to the base class unchanged. That includes any name in
        // getActionSet that has no branch here.
        return super.onEvent(action, param, bridgeCallback);
    }
}
