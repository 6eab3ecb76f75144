package com.lordaren.lib_webbridge.api.tme.device;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridge plugin for device actions. Each action name in getActionSet has one branch in onEvent,
 * and every branch follows the same pattern. The branch builds a BridgeRequest around the page's
 * request string and hands it to the device proxy. The proxy answers through a ResultCallback that
 * writes the JSON reply back to the page.
 */
public class DevicePlugin extends WebBridgePlugin {
    /**
     * Log tag for the conversion failures caught in the result callbacks.
     */
    private static final String TAG = "Device";
    /**
     * These strings are the action names that onEvent matches exactly and case-sensitively.
     * Renaming one breaks pages that still send the old name. Each must also be added in
     * getActionSet and have a branch in onEvent.
     */
    public static final String DEVICE_ACTION_1 = "getDeviceBaseInfo";
    public static final String DEVICE_ACTION_2 = "showKeyboard";
    public static final String DEVICE_ACTION_3 = "getNetworkType";
    public static final String DEVICE_ACTION_4 = "uploadImage";
    public static final String DEVICE_ACTION_5 = "uploadAvatar";
    public static final String DEVICE_ACTION_6 = "photograph";
    public static final String DEVICE_ACTION_7 = "uploadLog";
    public static final String DEVICE_ACTION_8 = "checkAppShouldUpdate";
    public static final String DEVICE_ACTION_9 = "writeData";
    public static final String DEVICE_ACTION_10 = "readData";
    public static final String DEVICE_ACTION_11 = "deleteData";
    public static final String DEVICE_ACTION_12 = "clearData";
    /**
     * Spelled "writelog" in lower case, unlike "uploadLog". Pages must send it exactly this way.
     */
    public static final String DEVICE_ACTION_13 = "writelog";
    public static final String DEVICE_ACTION_14 = "vibrate";
    public static final String DEVICE_ACTION_15 = "getPerformanceInfo";
    public static final String DEVICE_ACTION_16 = "getCacheInfo";
    public static final String DEVICE_ACTION_17 = "clearCache";
    public static final String DEVICE_ACTION_18 = "clearWebviewCache";
    public static final String DEVICE_ACTION_19 = "forbidBigFont";
    public static final String DEVICE_ACTION_20 = "getGeoLocation";
    public static final String DEVICE_ACTION_21 = "checkLbsOpen";
    public static final String DEVICE_ACTION_22 = "getTopContainerClassName";

    /**
     * Lists every action this plugin answers. Keep it in step with the branches in onEvent. A name
     * listed here without a branch falls through to super.onEvent. A branch whose name is missing
     * here may never be reached, depending on how the bridge uses this set.
     */
    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so changes a caller makes to it do not affect later
        // calls.
        Set<String> actionSet = new HashSet<String>();
        actionSet.add(DEVICE_ACTION_1);
        actionSet.add(DEVICE_ACTION_2);
        actionSet.add(DEVICE_ACTION_3);
        actionSet.add(DEVICE_ACTION_4);
        actionSet.add(DEVICE_ACTION_5);
        actionSet.add(DEVICE_ACTION_6);
        actionSet.add(DEVICE_ACTION_7);
        actionSet.add(DEVICE_ACTION_8);
        actionSet.add(DEVICE_ACTION_9);
        actionSet.add(DEVICE_ACTION_10);
        actionSet.add(DEVICE_ACTION_11);
        actionSet.add(DEVICE_ACTION_12);
        actionSet.add(DEVICE_ACTION_13);
        actionSet.add(DEVICE_ACTION_14);
        actionSet.add(DEVICE_ACTION_15);
        actionSet.add(DEVICE_ACTION_16);
        actionSet.add(DEVICE_ACTION_17);
        actionSet.add(DEVICE_ACTION_18);
        actionSet.add(DEVICE_ACTION_19);
        actionSet.add(DEVICE_ACTION_20);
        actionSet.add(DEVICE_ACTION_21);
        actionSet.add(DEVICE_ACTION_22);

        return actionSet;
    }

    /**
     * Dispatches by exact string equality against each action name. A null action matches no
     * branch, because equals on a constant never throws, so it goes to super.onEvent. For a
     * matched action the return value is whatever the proxy returns. The page's reply is sent only
     * through the callbacks, never through this return value.
     */
    @Override
    public boolean onEvent(String action, String requestString, final BridgeCallback bridgeCallback) {
        // getDeviceBaseInfo has no request class of its own and uses the shared DefaultRequest.
        if (DEVICE_ACTION_1.equals(action)) {
            // request is final because both callbacks read request.callback to address the reply.
            // The callbacks can run after onEvent has returned.
            final DefaultRequest request = getGson().h(requestString, DefaultRequest.class);
            // The request type and response type in the BridgeRequest must match what the proxy
            // method below accepts. The ResultCallback's type must equal the response type.
            BridgeRequest<DefaultRequest, GetDeviceBaseInfoRsp> bridgeRequest = new BridgeRequest<DefaultRequest, GetDeviceBaseInfoRsp>(getBridgeContext(), action, request, new ResultCallback<GetDeviceBaseInfoRsp>() {
                // Error reply reported by the proxy. It always carries "code" -1 plus the proxy's
                // message. The ret value is not passed on, so pages cannot tell proxy error codes
                // apart.
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    // The reply is addressed by the callback field of the parsed request, not by
                    // the action name.
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                // Success reply. It carries "code" 0, with the proxy's response under "data".
                @Override
                public void callback(GetDeviceBaseInfoRsp data) {
                    // Everything inside this try is caught together: both getGson() steps and the
                    // success call to bridgeCallback. If that success call itself throws, the
                    // catch below still sends the -60 reply.
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        // Code 0 is the only success value. -1 marks errors from the proxy, and
                        // -60 marks a failure while building this reply.
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        // -60 with a fixed message separates reply-building failures from the
                        // proxy's own -1 errors.
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            // The proxy decides whether the action is handled and when the callbacks run. Its
            // boolean is returned unchanged.
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionGetDeviceBaseInfo(bridgeRequest);
            return ret;
        }
        // showKeyboard has its own request type, ShowKeyboardReq. The JSON the page sends must fit
        // that class.
        if (DEVICE_ACTION_2.equals(action)) {
            final ShowKeyboardReq request = getGson().h(requestString, ShowKeyboardReq.class);
            BridgeRequest<ShowKeyboardReq, ShowKeyboardRsp> bridgeRequest = new BridgeRequest<ShowKeyboardReq, ShowKeyboardRsp>(getBridgeContext(), action, request, new ResultCallback<ShowKeyboardRsp>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(ShowKeyboardRsp data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            // The reply reaches the page only through the callbacks above.
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionShowKeyboard(bridgeRequest);
            return ret;
        }
        // getNetworkType takes no action-specific request and uses DefaultRequest.
        if (DEVICE_ACTION_3.equals(action)) {
            final DefaultRequest request = getGson().h(requestString, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetNetworkTypeRsp> bridgeRequest = new BridgeRequest<DefaultRequest, GetNetworkTypeRsp>(getBridgeContext(), action, request, new ResultCallback<GetNetworkTypeRsp>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(GetNetworkTypeRsp data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionGetNetworkType(bridgeRequest);
            return ret;
        }
        // uploadImage reads its parameters from UploadImageReq and answers with UploadImageRsp.
        if (DEVICE_ACTION_4.equals(action)) {
            final UploadImageReq request = getGson().h(requestString, UploadImageReq.class);
            BridgeRequest<UploadImageReq, UploadImageRsp> bridgeRequest = new BridgeRequest<UploadImageReq, UploadImageRsp>(getBridgeContext(), action, request, new ResultCallback<UploadImageRsp>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(UploadImageRsp data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionUploadImage(bridgeRequest);
            return ret;
        }
        // uploadAvatar uses DefaultRequest, unlike uploadImage, which has its own request class.
        if (DEVICE_ACTION_5.equals(action)) {
            final DefaultRequest request = getGson().h(requestString, DefaultRequest.class);
            BridgeRequest<DefaultRequest, UploadAvatarRsp> bridgeRequest = new BridgeRequest<DefaultRequest, UploadAvatarRsp>(getBridgeContext(), action, request, new ResultCallback<UploadAvatarRsp>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(UploadAvatarRsp data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionUploadAvatar(bridgeRequest);
            return ret;
        }
        // photograph uses DefaultRequest and answers with PhotographRsp.
        if (DEVICE_ACTION_6.equals(action)) {
            final DefaultRequest request = getGson().h(requestString, DefaultRequest.class);
            BridgeRequest<DefaultRequest, PhotographRsp> bridgeRequest = new BridgeRequest<DefaultRequest, PhotographRsp>(getBridgeContext(), action, request, new ResultCallback<PhotographRsp>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(PhotographRsp data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionPhotograph(bridgeRequest);
            return ret;
        }

        // uploadLog returns the shared DefaultResponse, so its "data" holds only what that class
        // carries.
        if (DEVICE_ACTION_7.equals(action)) {
            final DefaultRequest request = getGson().h(requestString, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionUploadLog(bridgeRequest);
            return ret;
        }

        // checkAppShouldUpdate uses DefaultRequest and answers with CheckAppShouldUpdateRsp.
        if (DEVICE_ACTION_8.equals(action)) {
            final DefaultRequest request = getGson().h(requestString, DefaultRequest.class);
            BridgeRequest<DefaultRequest, CheckAppShouldUpdateRsp> bridgeRequest = new BridgeRequest<DefaultRequest, CheckAppShouldUpdateRsp>(getBridgeContext(), action, request, new ResultCallback<CheckAppShouldUpdateRsp>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(CheckAppShouldUpdateRsp data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionCheckAppShouldUpdate(bridgeRequest);
            return ret;
        }

        // writeData is one of four data actions: writeData, readData, deleteData and clearData.
        // Each has its own request class, and all go to the same device proxy.
        if (DEVICE_ACTION_9.equals(action)) {
            final WriteDataReq request = getGson().h(requestString, WriteDataReq.class);
            BridgeRequest<WriteDataReq, DefaultResponse> bridgeRequest = new BridgeRequest<WriteDataReq, DefaultResponse>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionWriteData(bridgeRequest);
            return ret;
        }

        // readData is the only data action with its own response type, ReadDataRsp. The other
        // three answer with DefaultResponse.
        if (DEVICE_ACTION_10.equals(action)) {
            final ReadDataReq request = getGson().h(requestString, ReadDataReq.class);
            BridgeRequest<ReadDataReq, ReadDataRsp> bridgeRequest = new BridgeRequest<ReadDataReq, ReadDataRsp>(getBridgeContext(), action, request, new ResultCallback<ReadDataRsp>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(ReadDataRsp data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionReadData(bridgeRequest);
            return ret;
        }

        // deleteData reads its parameters from DeleteDataReq.
        if (DEVICE_ACTION_11.equals(action)) {
            final DeleteDataReq request = getGson().h(requestString, DeleteDataReq.class);
            BridgeRequest<DeleteDataReq, DefaultResponse> bridgeRequest = new BridgeRequest<DeleteDataReq, DefaultResponse>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionDeleteData(bridgeRequest);
            return ret;
        }

        // clearData takes a ClearDataReq rather than DefaultRequest, so the page may pass
        // parameters for it.
        if (DEVICE_ACTION_12.equals(action)) {
            final ClearDataReq request = getGson().h(requestString, ClearDataReq.class);
            BridgeRequest<ClearDataReq, DefaultResponse> bridgeRequest = new BridgeRequest<ClearDataReq, DefaultResponse>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionClearData(bridgeRequest);
            return ret;
        }

        // writelog is handled by doActionWritelog. This is separate from uploadLog, which goes to
        // doActionUploadLog.
        if (DEVICE_ACTION_13.equals(action)) {
            final WriteLogReq request = getGson().h(requestString, WriteLogReq.class);
            BridgeRequest<WriteLogReq, DefaultResponse> bridgeRequest = new BridgeRequest<WriteLogReq, DefaultResponse>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionWritelog(bridgeRequest);
            return ret;
        }

        // vibrate reads its parameters from VibrateReq and answers with DefaultResponse.
        if (DEVICE_ACTION_14.equals(action)) {
            final VibrateReq request = getGson().h(requestString, VibrateReq.class);
            BridgeRequest<VibrateReq, DefaultResponse> bridgeRequest = new BridgeRequest<VibrateReq, DefaultResponse>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionVibrate(bridgeRequest);
            return ret;
        }

        // getPerformanceInfo uses DefaultRequest and answers with GetPerformanceInfoRsp.
        if (DEVICE_ACTION_15.equals(action)) {
            final DefaultRequest request = getGson().h(requestString, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetPerformanceInfoRsp> bridgeRequest = new BridgeRequest<DefaultRequest, GetPerformanceInfoRsp>(getBridgeContext(), action, request, new ResultCallback<GetPerformanceInfoRsp>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(GetPerformanceInfoRsp data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionGetPerformanceInfo(bridgeRequest);
            return ret;
        }

        // getCacheInfo uses DefaultRequest. Only clearCache below takes a request class of its
        // own.
        if (DEVICE_ACTION_16.equals(action)) {
            final DefaultRequest request = getGson().h(requestString, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetCacheInfoRsp> bridgeRequest = new BridgeRequest<DefaultRequest, GetCacheInfoRsp>(getBridgeContext(), action, request, new ResultCallback<GetCacheInfoRsp>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(GetCacheInfoRsp data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionGetCacheInfo(bridgeRequest);
            return ret;
        }

        // clearCache takes ClearCacheReq and is handled by doActionClearCache. The webview cache
        // has its own action, clearWebviewCache, with its own proxy method.
        if (DEVICE_ACTION_17.equals(action)) {
            final ClearCacheReq request = getGson().h(requestString, ClearCacheReq.class);
            BridgeRequest<ClearCacheReq, DefaultResponse> bridgeRequest = new BridgeRequest<ClearCacheReq, DefaultResponse>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionClearCache(bridgeRequest);
            return ret;
        }

        // clearWebviewCache takes no action-specific request and answers with DefaultResponse.
        if (DEVICE_ACTION_18.equals(action)) {
            final DefaultRequest request = getGson().h(requestString, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionClearWebviewCache(bridgeRequest);
            return ret;
        }

        // forbidBigFont uses DefaultRequest and answers with DefaultResponse.
        if (DEVICE_ACTION_19.equals(action)) {
            final DefaultRequest request = getGson().h(requestString, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<DefaultRequest, DefaultResponse>(getBridgeContext(), action, request, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionForbidBigFont(bridgeRequest);
            return ret;
        }
        // getGeoLocation
        if (DEVICE_ACTION_20.equals(action)) {
            // getGeoLocation is one of only two actions here with both a request type and a
            // response type of their own. The other is checkLbsOpen.
            final GetGeoLocationReq request = getGson().h(requestString, GetGeoLocationReq.class);
            BridgeRequest<GetGeoLocationReq, GetGeoLocationRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<GetGeoLocationRsp>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(GetGeoLocationRsp data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionGetGeoLocation(bridgeRequest);
            return ret;
        }
        // checkLbsOpen reads CheckLbsOpenReq and answers with CheckLbsOpenRsp.
        if (DEVICE_ACTION_21.equals(action)) {
            final CheckLbsOpenReq request = getGson().h(requestString, CheckLbsOpenReq.class);
            BridgeRequest<CheckLbsOpenReq, CheckLbsOpenRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, request, new ResultCallback<CheckLbsOpenRsp>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(CheckLbsOpenRsp data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionCheckLbsOpen(bridgeRequest);
            return ret;
        }
        // getTopContainerClassName uses DefaultRequest and answers with
        // GetTopContainerClassNameRsp.
        if (DEVICE_ACTION_22.equals(action)) {
            final DefaultRequest request = getGson().h(requestString, DefaultRequest.class);
            BridgeRequest<DefaultRequest, GetTopContainerClassNameRsp> bridgeRequest = new BridgeRequest<DefaultRequest, GetTopContainerClassNameRsp>(getBridgeContext(), action, request, new ResultCallback<GetTopContainerClassNameRsp>() {
                @Override
                public void callbackErr(int ret, String msg) {
                    JsonObject obj = new JsonObject();
                    obj.k("code", -1L);
                    obj.l("msg", msg);
                    bridgeCallback.callback(request.callback, obj.toString());
                }

                @Override
                public void callback(GetTopContainerClassNameRsp data) {
                    try {
                        String sVal = getGson().t(data);
                        JsonObject jObj = getGson().h(sVal, JsonObject.class);
                        JsonObject backData = new JsonObject();
                        backData.k("code", 0L);
                        backData.j("data", jObj);
                        bridgeCallback.callback(request.callback, backData.toString());
                    } catch (Exception e) {
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        JsonObject obj = new JsonObject();
                        obj.k("code", -60L);
                        obj.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(request.callback, obj.toString());
                    }
                }
            });
            boolean ret = getProxy().getTmeProxyManager().getSProxyDevice().doActionGetTopContainerClassName(bridgeRequest);
            return ret;
        }

        // Action names with no branch above, including null, are passed to the base plugin.
        // Whatever it returns is returned unchanged.
        return super.onEvent(action, requestString, bridgeCallback);
    }
}
