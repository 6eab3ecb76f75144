package com.lordaren.lib_webbridge.api.tmebase.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import app.display.WebLog;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

/**
 * Fallback screen proxy. Only the orientation-change register and unregister actions answer. Every
 * other action returns false without invoking the callback.
 */
public class TmebaseScreenApiProxyDefault implements TmebaseScreenApiProxy {

    private static final String TAG = "tmebaseScreenApiProxyDefault";

    /**
     * Registers the event before replying, so by the time the page receives code 0 the event is
     * already registered. Request fields are only logged.
     */
    @Override
    public boolean doActionRegistertmebaseScreenApionDeviceOrientationChange(BridgeRequest<OnDeviceOrientationChangeReq, DefaultResponse> request) {
        WebLog.info(TAG, "doActionRegistertmebaseScreenApionDeviceOrientationChange,req=" + request.data.toString());
        request.context.getEventRegister().registerEvent(TmebaseScreenEventDefault.TMEBASESCREEN_EVENT_1);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Must use the same event name as registration so that both calls address one event.
     */
    @Override
    public boolean doActionUnregistertmebaseScreenApionDeviceOrientationChange(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLog.info(TAG, "doActionUnregistertmebaseScreenApionDeviceOrientationChange,req=" + request.data.toString());
        request.context.getEventRegister().unregisterEvent(TmebaseScreenEventDefault.TMEBASESCREEN_EVENT_1);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Returns false and never calls request.callback, so no reply reaches the page from this
     * proxy.
     */
    @Override
    public boolean doActionTmebaseScreenApigetScreenBrightness(BridgeRequest<DefaultRequest, GetScreenBrightnessRsp> request) {
        WebLog.info(TAG,"doActionTmebaseScreenApigetScreenBrightness,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionTmebaseScreenApisetDeviceOrientation(BridgeRequest<SetDeviceOrientationReq, DefaultResponse> request) {
        WebLog.info(TAG,"doActionTmebaseScreenApisetDeviceOrientation,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionTmebaseScreenApisetKeepScreenOn(BridgeRequest<SetKeepScreenOnReq, DefaultResponse> request) {
        WebLog.info(TAG,"doActionTmebaseScreenApisetKeepScreenOn,req=" + request.data.toString());
        return false;
    }

    @Override
    public boolean doActionTmebaseScreenApisetScreenBrightness(BridgeRequest<SetScreenBrightnessReq, DefaultResponse> request) {
        WebLog.info(TAG,"doActionTmebaseScreenApisetScreenBrightness,req=" + request.data.toString());
        return false;
    }

    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    /**
     * Hands this proxy, with the arguments untouched, to the shared dispatcher. The lifecycle
     * hooks above do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions,
                                                           grantResults);
    }
}
