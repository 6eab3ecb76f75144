package com.lordaren.lib_webbridge.api.tme.magicBrush;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy that only logs each request and returns false for every action, with empty
 * lifecycle hooks.
 */
public class MagicBrushApiProxyDefault implements MagicBrushApiProxy {

    private static final String TAG = "MagicBrushApiProxyDefault";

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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handed to ActivityResultDispatcher with this proxy as target rather than
        // handled here.
        ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions,
                grantResults);
    }


    @Override
    public boolean doActionRequest(
            BridgeRequest<MagicBrushReq, MagicBrushRsp> req) {
        // This reads req.data, so a request with null data throws here before anything is logged.
        WebLog.info(TAG,"doActionRequest,req=" + req.data.toString());

        // A false return is what the plugin's onEvent reports back for this action.
        return false;
    }

    @Override
    public boolean doActionMultiRequest(
            BridgeRequest<MagicBrushMultiReq, MagicBrushMultiRsp> req) {
        WebLog.info(TAG,"doActionMultiRequest,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionInitMagicBrush(BridgeRequest<DefaultRequest, GetMagicBrushInitRsp> req) {
        WebLog.info(TAG,"doActionInitMagicBrush,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionRegisterNotifyMagicBrushInit(
            BridgeRequest<DefaultRequest, GetMagicBrushInitRsp> req) {
        WebLog.info(TAG,"doActionRegisterNotifyMagicBrushInit,req=" + req.data.toString());
        return false;
    }

    @Override
    public boolean doActionOnMagicBrushInitStatus(
            BridgeRequest<DefaultRequest, OnMagicBrushInitStatusRsp> req) {
        WebLog.info(TAG,"doActionOnMagicBrushInitStatus,req=" + req.data.toString());
        return false;
    }

}
