package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge plugin that exposes fourteen KTV-room actions to web pages. Every action follows the same
 * shape: parse the message into a request, wrap it in a BridgeRequest with a reply callback, and
 * hand it to the module proxy. The proxy answers later through that callback, which writes a JSON
 * envelope back to the page.
 */
public class KtvRoomInQmusicModulePlugin extends WebBridgePlugin {

    /**
     * These strings are the action names pages call by. They must match exactly, including case.
     * Renaming one breaks every page that uses the old name. Each one must also appear both in
     * getActionSet and in an onEvent branch.
     */
    public final static String KTVROOMINQMUSICMODULE_ACTION_1 = "jumpToKgApp";
    public final static String KTVROOMINQMUSICMODULE_ACTION_2 = "switchKgAccount";
    public final static String KTVROOMINQMUSICMODULE_ACTION_3 = "logoutKgAccount";
    public final static String KTVROOMINQMUSICMODULE_ACTION_4 = "loginKgAccount";
    public final static String KTVROOMINQMUSICMODULE_ACTION_5 = "getKgAccountInfo";
    public final static String KTVROOMINQMUSICMODULE_ACTION_6 = "getQQMusicAccountInfo";
    public final static String KTVROOMINQMUSICMODULE_ACTION_7 = "querySongCacheStatus";
    public final static String KTVROOMINQMUSICMODULE_ACTION_8 = "queryQmSkinThemeConfig";
    /**
     * Actions 9/10, 11/12 and 13/14 are register/unregister pairs. Only the register half parses a
     * dedicated request type; the unregister half takes DefaultRequest.
     */
    public final static String KTVROOMINQMUSICMODULE_ACTION_9 = "registerkgAccountLoginStateChangeEvent";
    public final static String KTVROOMINQMUSICMODULE_ACTION_10 = "unregisterkgAccountLoginStateChangeEvent";
    public final static String KTVROOMINQMUSICMODULE_ACTION_11 = "registerkgAccountWebKeyChangeEvent";
    public final static String KTVROOMINQMUSICMODULE_ACTION_12 = "unregisterkgAccountWebKeyChangeEvent";
    public final static String KTVROOMINQMUSICMODULE_ACTION_13 = "registerQmSkinThemeUpdateEvent";
    public final static String KTVROOMINQMUSICMODULE_ACTION_14 = "unregisterQmSkinThemeUpdateEvent";

    /**
     * Log tag for the JSON-conversion failures reported in the success callbacks.
     */
    private static final String TAG = "KtvRoomInQmusicModule";

    /**
     * Lists the actions this plugin claims. An action listed here but missing from onEvent falls
     * through to super.onEvent. An onEvent branch whose action is missing here can only be reached
     * if the caller routes that action here anyway.
     */
    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so callers may modify the returned set without
        // affecting later calls.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_1);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_2);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_3);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_4);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_5);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_6);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_7);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_8);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_9);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_10);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_11);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_12);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_13);
        actionSet.add(KTVROOMINQMUSICMODULE_ACTION_14);
        return actionSet;
    }

    /**
     * Dispatches one bridge call by action name. The returned boolean comes from the proxy's
     * doAction method. The page's actual reply is not this return value: it is sent later,
     * possibly after this method has returned, through the ResultCallback built in each branch.
     */
    @Override
    public boolean onEvent(String action, String message, BridgeCallback bridgeCallback) {
        // This branch is the template for all fourteen. Later branches differ only in request
        // type, response type and proxy method. Keep the reply envelopes identical across branches
        // so pages can parse every action the same way.
        if (KTVROOMINQMUSICMODULE_ACTION_1.equals(action)) {
            // Only this action and querySongCacheStatus plus the three register actions parse a
            // dedicated request type. The rest use DefaultRequest. The request is kept final
            // because both reply paths read its callback field to address the answer.
            final JumpToKgAppReq jumpToKgAppReq = getGson().fromJson(message, JumpToKgAppReq.class);
            // The bridge context and action name travel with the request, so the proxy can tell
            // which page and action it is answering.
            BridgeRequest<JumpToKgAppReq, JumpToKgAppRsp> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, jumpToKgAppReq, new ResultCallback<JumpToKgAppRsp>() {
                        // Failure reported by the proxy. The page always sees code -1 with the
                        // proxy's message. The numeric errorCode passed in is not forwarded, so
                        // pages cannot tell proxy error kinds apart by code.
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            // This path has no try/catch, unlike the success path. Anything thrown
                            // while building or sending the error reply goes to whoever invoked
                            // callbackErr.
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            // The reply is addressed by the callback name the page put in its own
                            // request. A page that sent no callback name gets a reply it cannot
                            // match.
                            bridgeCallback.callback(jumpToKgAppReq.callback, errRsp.toString());
                        }

                        // Success path. The page receives {"code":0,"data":{...}}, where data
                        // holds the response object's serialized fields.
                        @Override
                        public void callback(JumpToKgAppRsp jumpToKgAppRsp) {
                            try {
                                // The response is serialized and then parsed back into a
                                // JsonObject. This nests it under "data" as a JSON object. Adding
                                // the serialized string directly would reach the page as a quoted
                                // string. For example, a response serializing to {"a":1} yields
                                // {"code":0,"data":{"a":1}}, not {"code":0,"data":"{\"a\":1}"}.
                                String content = getGson().toJson(jumpToKgAppRsp);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                // Code 0 marks success. Pages distinguish success from the -1 and
                                // -60 errors by this field alone.
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(jumpToKgAppReq.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                // -60 marks a failure on this side while building the reply. It is
                                // distinct from -1, which is an error the proxy reported. The
                                // message is fixed text; the exception detail only goes to the
                                // log.
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(jumpToKgAppReq.callback, errRsp.toString());
                            }
                        }
                    });

            // The proxy decides whether and when the callback fires. This branch ends here, and no
            // reply is sent from this method directly.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionJumpToKgApp(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_2.equals(action)) {
            // Account actions carry no parameters beyond what DefaultRequest holds. The reply is
            // still addressed through its callback field.
            final DefaultRequest defaultRequest = getGson().fromJson(message, DefaultRequest.class);
            BridgeRequest<DefaultRequest, SwitchKgAccountRsp> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest, new ResultCallback<SwitchKgAccountRsp>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(SwitchKgAccountRsp switchKgAccountRsp) {
                            try {
                                String content = getGson().toJson(switchKgAccountRsp);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(defaultRequest.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                            }
                        }
                    });

            // Each action maps to its own doAction method on the same module proxy. Adding an
            // action means adding both a branch here and the matching proxy method.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionSwitchKgAccount(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_3.equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(message, DefaultRequest.class);
            BridgeRequest<DefaultRequest, LogoutKgAccountRsp> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest, new ResultCallback<LogoutKgAccountRsp>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(LogoutKgAccountRsp logoutKgAccountRsp) {
                            try {
                                String content = getGson().toJson(logoutKgAccountRsp);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(defaultRequest.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                            }
                        }
                    });

            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionLogoutKgAccount(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_4.equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(message, DefaultRequest.class);
            BridgeRequest<DefaultRequest, LoginKgAccountRsp> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest, new ResultCallback<LoginKgAccountRsp>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(LoginKgAccountRsp loginKgAccountRsp) {
                            try {
                                String content = getGson().toJson(loginKgAccountRsp);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(defaultRequest.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                            }
                        }
                    });

            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionLoginKgAccount(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_5.equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(message, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetKgAccountInfoRsp> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest, new ResultCallback<GetKgAccountInfoRsp>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(GetKgAccountInfoRsp getKgAccountInfoRsp) {
                            try {
                                String content = getGson().toJson(getKgAccountInfoRsp);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(defaultRequest.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                            }
                        }
                    });

            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionGetKgAccountInfo(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_6.equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(message, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetQQMusicAccountInfoRsp> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest, new ResultCallback<GetQQMusicAccountInfoRsp>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(GetQQMusicAccountInfoRsp getQQMusicAccountInfoRsp) {
                            try {
                                String content = getGson().toJson(getQQMusicAccountInfoRsp);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(defaultRequest.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                            }
                        }
                    });

            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionGetQQMusicAccountInfo(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_7.equals(action)) {
            // Song cache queries take their own request type, so whatever identifies the song
            // travels in QuerySongCacheStatusReq rather than DefaultRequest.
            final QuerySongCacheStatusReq querySongCacheStatusReq = getGson().fromJson(message, QuerySongCacheStatusReq.class);
            BridgeRequest<QuerySongCacheStatusReq, QuerySongCacheStatusRsp> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, querySongCacheStatusReq, new ResultCallback<QuerySongCacheStatusRsp>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(querySongCacheStatusReq.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(QuerySongCacheStatusRsp querySongCacheStatusRsp) {
                            try {
                                String content = getGson().toJson(querySongCacheStatusRsp);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(querySongCacheStatusReq.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(querySongCacheStatusReq.callback, errRsp.toString());
                            }
                        }
                    });

            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionQuerySongCacheStatus(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_8.equals(action)) {
            // The skin-theme query is parameterless like the account queries. Its typed response
            // is flattened into "data" the same way.
            final DefaultRequest defaultRequest = getGson().fromJson(message, DefaultRequest.class);
            BridgeRequest<DefaultRequest, QueryQmSkinThemeConfigRsp> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest, new ResultCallback<QueryQmSkinThemeConfigRsp>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(QueryQmSkinThemeConfigRsp queryQmSkinThemeConfigRsp) {
                            try {
                                String content = getGson().toJson(queryQmSkinThemeConfigRsp);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(defaultRequest.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                            }
                        }
                    });

            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionQueryQmSkinThemeConfig(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_9.equals(action)) {
            // Registering for login-state changes uses a dedicated request type. Its reply only
            // confirms the registration with a DefaultResponse. Any later event delivery is up to
            // the proxy, not this reply.
            final KgAccountLoginStateChangeReq kgAccountLoginStateChangeReq = getGson().fromJson(message, KgAccountLoginStateChangeReq.class);
            BridgeRequest<KgAccountLoginStateChangeReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, kgAccountLoginStateChangeReq, new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(kgAccountLoginStateChangeReq.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String content = getGson().toJson(defaultResponse);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(kgAccountLoginStateChangeReq.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(kgAccountLoginStateChangeReq.callback, errRsp.toString());
                            }
                        }
                    });

            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionRegisterkgAccountLoginStateChangeEvent(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_10.equals(action)) {
            // Unregistering takes only a DefaultRequest, so it carries no more than the common
            // request fields. Matching it to an earlier registration is left to the proxy.
            final DefaultRequest defaultRequest = getGson().fromJson(message, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String content = getGson().toJson(defaultResponse);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(defaultRequest.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                            }
                        }
                    });

            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionUnregisterkgAccountLoginStateChangeEvent(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_11.equals(action)) {
            // Same register pattern as login-state changes, applied to the web key change event.
            // It has its own request type and a DefaultResponse acknowledgement.
            final KgAccountWebKeyChangeReq kgAccountWebKeyChangeReq = getGson().fromJson(message, KgAccountWebKeyChangeReq.class);
            BridgeRequest<KgAccountWebKeyChangeReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, kgAccountWebKeyChangeReq, new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(kgAccountWebKeyChangeReq.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String content = getGson().toJson(defaultResponse);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(kgAccountWebKeyChangeReq.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(kgAccountWebKeyChangeReq.callback, errRsp.toString());
                            }
                        }
                    });

            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionRegisterkgAccountWebKeyChangeEvent(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_12.equals(action)) {
            // Counterpart of registerkgAccountWebKeyChangeEvent. It takes no parameters beyond
            // DefaultRequest.
            final DefaultRequest defaultRequest = getGson().fromJson(message, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String content = getGson().toJson(defaultResponse);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(defaultRequest.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                            }
                        }
                    });

            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionUnregisterkgAccountWebKeyChangeEvent(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_13.equals(action)) {
            // Registers for skin-theme updates. Its request type is distinct from the one used by
            // queryQmSkinThemeConfig.
            final QmSkinThemeUpdateEventReq qmSkinThemeUpdateEventReq = getGson().fromJson(message, QmSkinThemeUpdateEventReq.class);
            BridgeRequest<QmSkinThemeUpdateEventReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, qmSkinThemeUpdateEventReq, new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(qmSkinThemeUpdateEventReq.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String content = getGson().toJson(defaultResponse);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(qmSkinThemeUpdateEventReq.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(qmSkinThemeUpdateEventReq.callback, errRsp.toString());
                            }
                        }
                    });

            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionRegisterQmSkinThemeUpdateEvent(bridgeRequest);
        } else if (KTVROOMINQMUSICMODULE_ACTION_14.equals(action)) {
            // Counterpart of registerQmSkinThemeUpdateEvent. It takes no parameters beyond
            // DefaultRequest.
            final DefaultRequest defaultRequest = getGson().fromJson(message, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
                        @Override
                        public void callbackErr(int errorCode, String errorMsg) {
                            JsonObject errRsp = new JsonObject();
                            errRsp.addProperty("code", (long) -1);
                            errRsp.addProperty("msg", errorMsg);
                            bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                        }

                        @Override
                        public void callback(DefaultResponse defaultResponse) {
                            try {
                                String content = getGson().toJson(defaultResponse);
                                JsonObject dataObject = getGson().fromJson(content, JsonObject.class);
                                JsonObject bodyObject = new JsonObject();
                                bodyObject.addProperty("code", (long) 0);
                                bodyObject.add("data", dataObject);
                                bridgeCallback.callback(defaultRequest.callback, bodyObject.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject errRsp = new JsonObject();
                                errRsp.addProperty("code", (long) -60);
                                errRsp.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(defaultRequest.callback, errRsp.toString());
                            }
                        }
                    });

            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomInQmusicModule()
                    .doActionUnregisterQmSkinThemeUpdateEvent(bridgeRequest);
        }
        // Actions matching none of the fourteen names are left to the base plugin. The caller gets
        // whatever WebBridgePlugin returns for them.
        return super.onEvent(action, message, bridgeCallback);
    }
}
