package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges web-page requests to register or unregister event listeners (asr result, change, volume
 * and interrupt; page exit; tape finish, process and error; image crop) and passes them to the
 * vidol event proxy. Every reply goes back through bridgeCallback, addressed by req.callback. Each
 * reply carries a "code": 0 with "data" on success, -60 when building the success reply throws,
 * and -1 with the proxy's "msg" on error.
 */
public class VidolEventPlugin extends WebBridgePlugin {

    /**
     * Each event has a register/unregister pair of action strings. They are compared with equals,
     * so they must match what the page sends character for character, including case and spelling.
     */
    public static final String VIDOLEVENT_ACTION_1 = "registerasrResultEvent";
    public static final String VIDOLEVENT_ACTION_2 = "unregisterasrResultEvent";
    public static final String VIDOLEVENT_ACTION_3 = "registerasrChangeEvent";
    public static final String VIDOLEVENT_ACTION_4 = "unregisterasrChangeEvent";
    public static final String VIDOLEVENT_ACTION_5 = "registerasrVolumEvent";
    public static final String VIDOLEVENT_ACTION_6 = "unregisterasrVolumEvent";
    public static final String VIDOLEVENT_ACTION_7 = "registerasrInterruptEvent";
    public static final String VIDOLEVENT_ACTION_8 = "unregisterasrInterruptEvent";
    public static final String VIDOLEVENT_ACTION_9 = "registerwebPageExitEvent";
    public static final String VIDOLEVENT_ACTION_10 = "unregisterwebPageExitEvent";
    public static final String VIDOLEVENT_ACTION_11 = "registertapeFinishEvent";
    public static final String VIDOLEVENT_ACTION_12 = "unregistertapeFinishEvent";
    public static final String VIDOLEVENT_ACTION_13 = "registertapeProcessEvent";
    public static final String VIDOLEVENT_ACTION_14 = "unregistertapeProcessEvent";
    public static final String VIDOLEVENT_ACTION_15 = "registertapeErrorEvent";
    public static final String VIDOLEVENT_ACTION_16 = "unregistertapeErrorEvent";
    public static final String VIDOLEVENT_ACTION_17 = "registerimageCropEvent";
    public static final String VIDOLEVENT_ACTION_18 = "unregisterimageCropEvent";

    /**
     * Used only to tag the error log written when a success reply cannot be built.
     */
    private static final String TAG = "VidolEvent";

    /**
     * Lists exactly the eighteen actions that onEvent has a branch for. When an event is added or
     * removed, this set and the onEvent chain have to change together.
     */
    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller that changes the returned set does not
        // affect later calls.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(VIDOLEVENT_ACTION_1);
        actionSet.add(VIDOLEVENT_ACTION_2);
        actionSet.add(VIDOLEVENT_ACTION_3);
        actionSet.add(VIDOLEVENT_ACTION_4);
        actionSet.add(VIDOLEVENT_ACTION_5);
        actionSet.add(VIDOLEVENT_ACTION_6);
        actionSet.add(VIDOLEVENT_ACTION_7);
        actionSet.add(VIDOLEVENT_ACTION_8);
        actionSet.add(VIDOLEVENT_ACTION_9);
        actionSet.add(VIDOLEVENT_ACTION_10);
        actionSet.add(VIDOLEVENT_ACTION_11);
        actionSet.add(VIDOLEVENT_ACTION_12);
        actionSet.add(VIDOLEVENT_ACTION_13);
        actionSet.add(VIDOLEVENT_ACTION_14);
        actionSet.add(VIDOLEVENT_ACTION_15);
        actionSet.add(VIDOLEVENT_ACTION_16);
        actionSet.add(VIDOLEVENT_ACTION_17);
        actionSet.add(VIDOLEVENT_ACTION_18);
        return actionSet;
    }

    /**
     * Dispatches on the action string. The first matching branch returns whatever its proxy method
     * returns. That value is not the outcome the page sees, because the page gets its answer only
     * when the proxy fires the callback. Actions that match none of the eighteen strings go to the
     * superclass.
     */
    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {

        // Register branches read params into a request type specific to the event. The anonymous
        // callback captures both req and bridgeCallback, so the reply is addressed by the
        // req.callback value read here.
        if (VIDOLEVENT_ACTION_1.equals(action)) {
            AsrResultEventReq req = getGson().h(params, AsrResultEventReq.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    // Any exception while turning the response into the reply is caught here. The
                    // page therefore always gets an answer, with -60 in place of 0.
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        // Code 0 is the only success value. The page reads the proxy's response
                        // from the "data" key.
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        // The exception goes only to the log. The page gets a fixed message, so
                        // the cause has to be looked up in the log under TAG.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        // -60 is used only for a failure to build the success reply. It is
                        // separate from -1, which means the proxy itself reported an error.
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                // Every proxy error reaches the page as code -1, whatever code the proxy passes
                // in. The page can tell errors apart only by the text relayed in "msg".
                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            // Bundles the bridge context, the action, the parsed request and the callback. The
            // page hears back only when the proxy invokes callback or callbackErr on this object.
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            // Nothing is sent to the page on this line. The boolean goes straight back to the
            // bridge.
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionRegisterasrResultEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_2.equals(action)) {
            // req.callback of the unregister request addresses the reply. It may differ from the
            // callback given when the listener was registered.
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionUnregisterasrResultEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_3.equals(action)) {
            AsrChangeEventReq req = getGson().h(params, AsrChangeEventReq.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionRegisterasrChangeEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_4.equals(action)) {
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionUnregisterasrChangeEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_5.equals(action)) {
            AsrVolumEventReq req = getGson().h(params, AsrVolumEventReq.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionRegisterasrVolumEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_6.equals(action)) {
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionUnregisterasrVolumEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_7.equals(action)) {
            AsrInterruptEventReq req = getGson().h(params, AsrInterruptEventReq.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionRegisterasrInterruptEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_8.equals(action)) {
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionUnregisterasrInterruptEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_9.equals(action)) {
            WebPageExitEventReq req = getGson().h(params, WebPageExitEventReq.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionRegisterwebPageExitEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_10.equals(action)) {
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionUnregisterwebPageExitEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_11.equals(action)) {
            TapeFinishEventReq req = getGson().h(params, TapeFinishEventReq.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionRegistertapeFinishEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_12.equals(action)) {
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionUnregistertapeFinishEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_13.equals(action)) {
            TapeProcessEventReq req = getGson().h(params, TapeProcessEventReq.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionRegistertapeProcessEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_14.equals(action)) {
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionUnregistertapeProcessEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_15.equals(action)) {
            TapeErrorEventReq req = getGson().h(params, TapeErrorEventReq.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionRegistertapeErrorEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_16.equals(action)) {
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionUnregistertapeErrorEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_17.equals(action)) {
            ImageCropEventReq req = getGson().h(params, ImageCropEventReq.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionRegisterimageCropEvent(bRequest);
        }
        else if (VIDOLEVENT_ACTION_18.equals(action)) {
            DefaultRequest req = getGson().h(params, DefaultRequest.class);
            ResultCallback<DefaultResponse> cb = new ResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        String json = VidolEventPlugin.this.getGson().t(response);
                        m_2 jsonObject = VidolEventPlugin.this.getGson().h(json, m_2.class);

                        m_2 res = new m_2();
                        res.k("code", 0L);
                        res.j("data", jsonObject);
                        bridgeCallback.callback(req.callback, res.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 res = new m_2();
                        res.k("code", -60L);
                        res.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(req.callback, res.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String error) {
                    m_2 json = new m_2();
                    json.k("code", -1L);
                    json.l("msg", error);
                    bridgeCallback.callback(req.callback, json.toString());
                }

            };
            BridgeRequest bRequest =
                    new BridgeRequest<>(getBridgeContext(), action, req, cb);
            return getProxy().getVidolProxyManager().getSProxyVidolEvent().doActionUnregisterimageCropEvent(bRequest);
        }
        // Reached only when no action string matched, including when action is null, since equals
        // on a constant with a null argument returns false. No reply is built here for such
        // actions.
        return super.onEvent(action, params, bridgeCallback);
    }
}
