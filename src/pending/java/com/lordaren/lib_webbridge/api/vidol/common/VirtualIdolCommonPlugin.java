package com.lordaren.lib_webbridge.api.vidol.common;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.ResultCallback;
import web.bridge.BridgeRequest;
import web.bridge.WebBridgePlugin;
import web.bridge.BridgeCallback;

import app.display.WebLog;

/**
 * desc: 虚拟idol业务插件
 */
public class VirtualIdolCommonPlugin extends WebBridgePlugin {

    /**
     * All three failure paths in onEvent log under this tag, each with the same "onEvent: err"
     * message whichever action failed.
     */
    private static final String TAG = "VirtualIdolCommon";
    /**
     * These strings are the exact action names the page sends. They are public and compared
     * verbatim in onEvent, so renaming one breaks any page still using the old name. The numeric
     * suffixes only order the constants and carry no meaning of their own.
     */
    public static final String VIRTUALIDOLCOMMON_ACTION_1 = "backToPrevious";
    public static final String VIRTUALIDOLCOMMON_ACTION_2 = "getLoginInfo";
    public static final String VIRTUALIDOLCOMMON_ACTION_3 = "showLoginPop";
    public static final String VIRTUALIDOLCOMMON_ACTION_4 = "goLogout";
    public static final String VIRTUALIDOLCOMMON_ACTION_5 = "openViProfile";
    public static final String VIRTUALIDOLCOMMON_ACTION_6 = "cancelPage";
    public static final String VIRTUALIDOLCOMMON_ACTION_7 = "openPage";
    public static final String VIRTUALIDOLCOMMON_ACTION_8 = "vidolGetDeviceBaseInfo";
    public static final String VIRTUALIDOLCOMMON_ACTION_9 = "GetWnsConfigReq";
    public static final String VIRTUALIDOLCOMMON_ACTION_10 = "openAppUpgrade";
    public static final String VIRTUALIDOLCOMMON_ACTION_11 = "disableBackGesture";
    public static final String VIRTUALIDOLCOMMON_ACTION_12 = "registervirtualIdolTestEvent";
    public static final String VIRTUALIDOLCOMMON_ACTION_13 = "unregistervirtualIdolTestEvent";
    public static final String VIRTUALIDOLCOMMON_ACTION_14 = "registeraccountLoginEvent";
    public static final String VIRTUALIDOLCOMMON_ACTION_15 = "unregisteraccountLoginEvent";
    public static final String VIRTUALIDOLCOMMON_ACTION_16 = "registeraccountLogoutEvent";
    public static final String VIRTUALIDOLCOMMON_ACTION_17 = "unregisteraccountLogoutEvent";
    /**
     * Every name tested in onEvent must also be listed here, since this set is what the plugin
     * reports as its actions. A new set is built on each call, so a caller that changes it does
     * not change what later calls return.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(VIRTUALIDOLCOMMON_ACTION_1);
        set.add(VIRTUALIDOLCOMMON_ACTION_2);
        set.add(VIRTUALIDOLCOMMON_ACTION_3);
        set.add(VIRTUALIDOLCOMMON_ACTION_4);
        set.add(VIRTUALIDOLCOMMON_ACTION_5);
        set.add(VIRTUALIDOLCOMMON_ACTION_6);
        set.add(VIRTUALIDOLCOMMON_ACTION_7);
        set.add(VIRTUALIDOLCOMMON_ACTION_8);
        set.add(VIRTUALIDOLCOMMON_ACTION_9);
        set.add(VIRTUALIDOLCOMMON_ACTION_10);
        set.add(VIRTUALIDOLCOMMON_ACTION_11);
        set.add(VIRTUALIDOLCOMMON_ACTION_12);
        set.add(VIRTUALIDOLCOMMON_ACTION_13);
        set.add(VIRTUALIDOLCOMMON_ACTION_14);
        set.add(VIRTUALIDOLCOMMON_ACTION_15);
        set.add(VIRTUALIDOLCOMMON_ACTION_16);
        set.add(VIRTUALIDOLCOMMON_ACTION_17);
        return set;
    }

    /**
     * Routes one page call to the matching doAction method on getSProxyVirtualIdolCommon(). Each
     * branch parses params into its own request type and wraps it in a BridgeRequest together with
     * the bridge context and the action name. It also supplies a ResultCallback typed to the
     * response that action produces. The branches are independent and each one returns, so their
     * order does not matter as long as the action names stay distinct.
     */
    @Override
    public boolean onEvent(String action, String params, BridgeCallback callback) {
        // String.equals is case-sensitive, so the page must send each name exactly as the constant
        // spells it. For example, "GetWnsConfigReq" starts with a capital letter, and
        // "registervirtualIdolTestEvent" has a lowercase v.
        if (VIRTUALIDOLCOMMON_ACTION_1.equals(action)) {
            // 调用到对应的Native方法走业务处理
            DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    // The int code passed to callbackErr is not forwarded, so the page always sees
                    // -1 here and only msg tells failures apart. Every branch in onEvent uses this
                    // same envelope: -1 with msg for an error reported by the proxy side, 0 with
                    // data for success, and -60 when the response cannot be turned into JSON.
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    // Replies are addressed by request.callback, read from the parsed params. The
                    // handler captures request and the BridgeCallback, so it still works when the
                    // proxy calls back after onEvent has already returned.
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    // The try also wraps the delivery call below. If callback.callback throws
                    // after the success envelope is built, the catch sends a second reply, with
                    // code -60, to the same request.callback.
                    try {
                        String joStr = getGson().toJson(rsp);
                        // Round-tripping the response through a JSON string turns it into a
                        // JsonObject, so it nests under "data" as an object instead of an escaped
                        // string. A null response serializes to "null" and parses back to null,
                        // which leaves "data" as JSON null while code stays 0.
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        // A success reply reads {"code":0,"data":{...}}, with data holding the
                        // response's serialized fields. An error reply reads
                        // {"code":-1,"msg":"..."}. The Long values make code a JSON number, not a
                        // string.
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        // -60 marks a failure in this plugin's own JSON conversion, distinct from
                        // -1, which comes from callbackErr. The full stack trace only goes to
                        // WebLog under TAG, and the page gets just the fixed message.
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            // The boolean from the proxy is returned unchanged, so the proxy decides whether this
            // call counts as handled. The reply itself travels separately through the
            // ResultCallback above and need not arrive before this returns.
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionBackToPrevious(bridgeRequest);
        }
        // Same envelope as the branch above. Only the success payload differs: data holds a
        // serialized GetLoginInfoRsp instead of a DefaultResponse.
        if (VIRTUALIDOLCOMMON_ACTION_2.equals(action)) {
            // 调用到对应的Native方法走业务处理
            DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<GetLoginInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(GetLoginInfoRsp rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionGetLoginInfo(bridgeRequest);
        }
        if (VIRTUALIDOLCOMMON_ACTION_3.equals(action)) {
            // 调用到对应的Native方法走业务处理
            DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionShowLoginPop(bridgeRequest);
        }
        if (VIRTUALIDOLCOMMON_ACTION_4.equals(action)) {
            // 调用到对应的Native方法走业务处理
            DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionGoLogout(bridgeRequest);
        }
        // This branch parses an OpenViProfileReq, so its fields reach the proxy. The reply is
        // still a DefaultResponse under data.
        if (VIRTUALIDOLCOMMON_ACTION_5.equals(action)) {
            // 调用到对应的Native方法走业务处理
            OpenViProfileReq request = getGson().fromJson(params, OpenViProfileReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionOpenViProfile(bridgeRequest);
        }
        // The request is parsed as CancelPageReq, and the reply is a plain DefaultResponse.
        if (VIRTUALIDOLCOMMON_ACTION_6.equals(action)) {
            // 调用到对应的Native方法走业务处理
            CancelPageReq request = getGson().fromJson(params, CancelPageReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionCancelPage(bridgeRequest);
        }
        // The request is parsed as OpenPageReq, and the reply is a plain DefaultResponse.
        if (VIRTUALIDOLCOMMON_ACTION_7.equals(action)) {
            // 调用到对应的Native方法走业务处理
            OpenPageReq request = getGson().fromJson(params, OpenPageReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionOpenPage(bridgeRequest);
        }
        // The request carries nothing beyond DefaultRequest, and the success payload is a
        // GetDeviceBaseInfoRsp. Unlike the other names, this action name has a "vidol" prefix, and
        // the page must use it as spelled.
        if (VIRTUALIDOLCOMMON_ACTION_8.equals(action)) {
            // 调用到对应的Native方法走业务处理
            DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<GetDeviceBaseInfoRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(GetDeviceBaseInfoRsp rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionVidolGetDeviceBaseInfo(bridgeRequest);
        }
        // The request is parsed as GetWnsConfigReq and the reply is a GetWnsConfigRsp under data.
        // The action name is identical to the request class name, capital G included.
        if (VIRTUALIDOLCOMMON_ACTION_9.equals(action)) {
            // 调用到对应的Native方法走业务处理
            GetWnsConfigReq request = getGson().fromJson(params, GetWnsConfigReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<GetWnsConfigRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(GetWnsConfigRsp rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionGetWnsConfigReq(bridgeRequest);
        }
        // The request carries nothing beyond DefaultRequest, and the reply is a DefaultResponse.
        // The proxy decides what happens for this action.
        if (VIRTUALIDOLCOMMON_ACTION_10.equals(action)) {
            // 调用到对应的Native方法走业务处理
            DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionOpenAppUpgrade(bridgeRequest);
        }
        // The request carries nothing beyond DefaultRequest, and the reply is a DefaultResponse.
        if (VIRTUALIDOLCOMMON_ACTION_11.equals(action)) {
            // 调用到对应的Native方法走业务处理
            DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionDisableBackGesture(bridgeRequest);
        }
        // Registering parses a VidolTestEventReq. The matching unregister below parses only a
        // DefaultRequest, so anything needed to undo a registration must be found without fields
        // from this request.
        if (VIRTUALIDOLCOMMON_ACTION_12.equals(action)) {
            // 调用到对应的Native方法走业务处理
            VidolTestEventReq request = getGson().fromJson(params, VidolTestEventReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionRegistervirtualIdolTestEvent(bridgeRequest);
        }
        // Unregistering takes a plain DefaultRequest, so no fields of the earlier
        // VidolTestEventReq are sent again.
        if (VIRTUALIDOLCOMMON_ACTION_13.equals(action)) {
            // 调用到对应的Native方法走业务处理
            DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionUnregistervirtualIdolTestEvent(bridgeRequest);
        }
        // Registering parses an AccountLoginEventReq, while its unregister pair below takes only a
        // DefaultRequest.
        if (VIRTUALIDOLCOMMON_ACTION_14.equals(action)) {
            // 调用到对应的Native方法走业务处理
            AccountLoginEventReq request = getGson().fromJson(params, AccountLoginEventReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionRegisteraccountLoginEvent(bridgeRequest);
        }
        // Unregistering takes a plain DefaultRequest, so no fields of the earlier
        // AccountLoginEventReq are sent again.
        if (VIRTUALIDOLCOMMON_ACTION_15.equals(action)) {
            // 调用到对应的Native方法走业务处理
            DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionUnregisteraccountLoginEvent(bridgeRequest);
        }
        // Registering parses an AccountLogoutEventReq, while its unregister pair below takes only
        // a DefaultRequest.
        if (VIRTUALIDOLCOMMON_ACTION_16.equals(action)) {
            // 调用到对应的Native方法走业务处理
            AccountLogoutEventReq request = getGson().fromJson(params, AccountLogoutEventReq.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionRegisteraccountLogoutEvent(bridgeRequest);
        }
        // Unregistering takes a plain DefaultRequest, so no fields of the earlier
        // AccountLogoutEventReq are sent again. This is the last named action, and any other name
        // goes to super.
        if (VIRTUALIDOLCOMMON_ACTION_17.equals(action)) {
            // 调用到对应的Native方法走业务处理
            DefaultRequest request = getGson().fromJson(params, DefaultRequest.class);
            BridgeRequest bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    JsonObject jo = new JsonObject();
                    jo.addProperty("code", -1L);
                    jo.addProperty("msg", msg);
                    callback.callback(request.callback, jo.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {
                    try {
                        String joStr = getGson().toJson(rsp);
                        JsonObject rspObj = getGson().fromJson(joStr, JsonObject.class);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", 0L);
                        rspBridge.add("data", rspObj);
                        callback.callback(request.callback, rspBridge.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject rspBridge = new JsonObject();
                        rspBridge.addProperty("code", -60L);
                        rspBridge.addProperty("msg", "webbridge json transform err");
                        callback.callback(request.callback, rspBridge.toString());
                    }
                }
            });
            return getProxy().getVidolProxyManager().getSProxyVirtualIdolCommon().doActionUnregisteraccountLogoutEvent(bridgeRequest);
        }
        // Any action not matched above goes to the base class. A name added to getActionSet
        // without a branch here therefore reaches super instead of the proxy.
        return super.onEvent(action, params, callback);
    }

}
