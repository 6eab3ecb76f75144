package com.lordaren.lib_webbridge.api.qmkege.eden;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes six Eden page actions to EdenApiProxy. Every branch answers on req.callback with the same
 * payload shape. Success gives code 0 plus "data". A proxy-reported error gives -1 with the
 * proxy's msg. A failure while building the success payload gives -60.
 */
public class EdenPlugin extends WebBridgePlugin {

    private static final String TAG = "Eden";

    public static final String EDEN_ACTION_1 = "jumpToMsg";

    public static final String EDEN_ACTION_2 = "jumpToHome";

    public static final String EDEN_ACTION_3 = "notifyGoldBuyStatus";

    public static final String EDEN_ACTION_4 = "notifyEntryStatus";

    public static final String EDEN_ACTION_5 = "notifyBlackStatus";

    public static final String EDEN_ACTION_6 = "doFaceRecognition";

    @Override
    public Set<String> getActionSet() {
        // Rebuilt on each call. Every name listed here needs a matching branch in onEvent,
        // otherwise that action falls through to super.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(EDEN_ACTION_1);
        actionSet.add(EDEN_ACTION_2);
        actionSet.add(EDEN_ACTION_3);
        actionSet.add(EDEN_ACTION_4);
        actionSet.add(EDEN_ACTION_5);
        actionSet.add(EDEN_ACTION_6);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String jsData, BridgeCallback bridgeCallback) {
        if (EDEN_ACTION_1.equals(action)) {
            JumpToMsgReq req = getGson().h(jsData, JumpToMsgReq.class);
            // req and bridgeCallback are captured by the callbacks below, so both must remain
            // effectively final.
            BridgeRequest request = new BridgeRequest(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJsonObject = new m_2();
                    // Errors are reported as -1 regardless of the int code the proxy passes. Only
                    // msg reaches the page.
                    errJsonObject.k("code", (long) -1);
                    errJsonObject.l("msg", msg);

                    bridgeCallback.callback(req.callback, errJsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse outData) {
                    try {
                        // An exception anywhere in building the success payload is caught below,
                        // so it never propagates out of the callback.
                        String jsonStr = getGson().t(outData);
                        m_2 dataObj = getGson().h(jsonStr, m_2.class);
                        m_2 retJsonObject = new m_2();
                        retJsonObject.k("code", (long) 0);
                        // The proxy's response is nested under "data", next to code 0.
                        retJsonObject.j("data", dataObj);

                        bridgeCallback.callback(req.callback, retJsonObject.toString());

                    } catch (Exception e) {
                        // Every branch logs under tag "Eden" with the same message, so only the
                        // stack trace tells the branches apart.
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 errJsonObject = new m_2();
                        errJsonObject.k("code", (long) -60);
                        errJsonObject.l("msg", "webbridge json transform err");

                        bridgeCallback.callback(req.callback, errJsonObject.toString());
                    }
                }
            });

            // The proxy is looked up on every event rather than cached. Its boolean becomes
            // onEvent's return value.
            return getProxy().getQmkegeProxyManager().getSProxyEdenApi().doActionJumpToMsg(request);
        }
        if (EDEN_ACTION_2.equals(action)) {
            // jumpToHome follows the same reply contract as jumpToMsg, with JumpToHomeReq as the
            // request type.
            JumpToHomeReq req = getGson().h(jsData, JumpToHomeReq.class);
            BridgeRequest request = new BridgeRequest(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJsonObject = new m_2();
                    errJsonObject.k("code", (long) -1);
                    errJsonObject.l("msg", msg);

                    bridgeCallback.callback(req.callback, errJsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse outData) {
                    try {
                        String jsonStr = getGson().t(outData);
                        m_2 dataObj = getGson().h(jsonStr, m_2.class);
                        m_2 retJsonObject = new m_2();
                        retJsonObject.k("code", (long) 0);
                        retJsonObject.j("data", dataObj);

                        bridgeCallback.callback(req.callback, retJsonObject.toString());

                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 errJsonObject = new m_2();
                        errJsonObject.k("code", (long) -60);
                        errJsonObject.l("msg", "webbridge json transform err");

                        bridgeCallback.callback(req.callback, errJsonObject.toString());
                    }
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyEdenApi().doActionJumpToHome(request);
        }
        if (EDEN_ACTION_3.equals(action)) {
            // notifyGoldBuyStatus follows the same reply contract as jumpToMsg.
            NotifyGoldBuyStatusReq req = getGson().h(jsData, NotifyGoldBuyStatusReq.class);
            BridgeRequest request = new BridgeRequest(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJsonObject = new m_2();
                    errJsonObject.k("code", (long) -1);
                    errJsonObject.l("msg", msg);

                    bridgeCallback.callback(req.callback, errJsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse outData) {
                    try {
                        String jsonStr = getGson().t(outData);
                        m_2 dataObj = getGson().h(jsonStr, m_2.class);
                        m_2 retJsonObject = new m_2();
                        retJsonObject.k("code", (long) 0);
                        retJsonObject.j("data", dataObj);

                        bridgeCallback.callback(req.callback, retJsonObject.toString());

                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 errJsonObject = new m_2();
                        errJsonObject.k("code", (long) -60);
                        errJsonObject.l("msg", "webbridge json transform err");

                        bridgeCallback.callback(req.callback, errJsonObject.toString());
                    }
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyEdenApi().doActionNotifyGoldBuyStatus(request);
        }
        if (EDEN_ACTION_4.equals(action)) {
            // notifyEntryStatus follows the same reply contract as jumpToMsg.
            NotifyEntryStatusReq req = getGson().h(jsData, NotifyEntryStatusReq.class);
            BridgeRequest request = new BridgeRequest(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJsonObject = new m_2();
                    errJsonObject.k("code", (long) -1);
                    errJsonObject.l("msg", msg);

                    bridgeCallback.callback(req.callback, errJsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse outData) {
                    try {
                        String jsonStr = getGson().t(outData);
                        m_2 dataObj = getGson().h(jsonStr, m_2.class);
                        m_2 retJsonObject = new m_2();
                        retJsonObject.k("code", (long) 0);
                        retJsonObject.j("data", dataObj);

                        bridgeCallback.callback(req.callback, retJsonObject.toString());

                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 errJsonObject = new m_2();
                        errJsonObject.k("code", (long) -60);
                        errJsonObject.l("msg", "webbridge json transform err");

                        bridgeCallback.callback(req.callback, errJsonObject.toString());
                    }
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyEdenApi().doActionNotifyEntryStatus(request);
        }
        if (EDEN_ACTION_5.equals(action)) {
            // notifyBlackStatus follows the same reply contract as jumpToMsg.
            NotifyBlackStatusReq req = getGson().h(jsData, NotifyBlackStatusReq.class);
            BridgeRequest request = new BridgeRequest(getBridgeContext(), action, req, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJsonObject = new m_2();
                    errJsonObject.k("code", (long) -1);
                    errJsonObject.l("msg", msg);

                    bridgeCallback.callback(req.callback, errJsonObject.toString());
                }

                @Override
                public void callback(DefaultResponse outData) {
                    try {
                        String jsonStr = getGson().t(outData);
                        m_2 dataObj = getGson().h(jsonStr, m_2.class);
                        m_2 retJsonObject = new m_2();
                        retJsonObject.k("code", (long) 0);
                        retJsonObject.j("data", dataObj);

                        bridgeCallback.callback(req.callback, retJsonObject.toString());

                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 errJsonObject = new m_2();
                        errJsonObject.k("code", (long) -60);
                        errJsonObject.l("msg", "webbridge json transform err");

                        bridgeCallback.callback(req.callback, errJsonObject.toString());
                    }
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyEdenApi().doActionNotifyBlackStatus(request);
        }
        if (EDEN_ACTION_6.equals(action)) {
            FaceRecognitionReq req = getGson().h(jsData, FaceRecognitionReq.class);
            // This is the only branch typed on FaceRecognitionRsp instead of DefaultResponse, so
            // its callback receives that type.
            BridgeRequest request = new BridgeRequest(getBridgeContext(), action, req, new ResultCallback<FaceRecognitionRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 errJsonObject = new m_2();
                    errJsonObject.k("code", (long) -1);
                    errJsonObject.l("msg", msg);

                    bridgeCallback.callback(req.callback, errJsonObject.toString());
                }

                @Override
                public void callback(FaceRecognitionRsp outData) {
                    try {
                        String jsonStr = getGson().t(outData);
                        m_2 dataObj = getGson().h(jsonStr, m_2.class);
                        m_2 retJsonObject = new m_2();
                        // The outer code is 0 whenever the payload is built without an exception,
                        // even if FaceRecognitionRsp's own code is nonzero.
                        retJsonObject.k("code", (long) 0);
                        retJsonObject.j("data", dataObj);

                        bridgeCallback.callback(req.callback, retJsonObject.toString());

                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);

                        m_2 errJsonObject = new m_2();
                        errJsonObject.k("code", (long) -60);
                        errJsonObject.l("msg", "webbridge json transform err");

                        bridgeCallback.callback(req.callback, errJsonObject.toString());
                    }
                }
            });

            // The proxy's boolean is returned as is. Any recognition result reaches the page only
            // through the callback above.
            return getProxy().getQmkegeProxyManager().getSProxyEdenApi().doActionDoFaceRecognition(request);
        }

        // Unknown actions are left to WebBridgePlugin.
        return super.onEvent(action, jsData, bridgeCallback);
    }

}
