package com.lordaren.lib_webbridge.api.wesing.wSFamilyPet;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback that does nothing. Lifecycle hooks are empty and the action only logs.
 */
public class WSFamilyPetProxyDefault implements WSFamilyPetProxy {
    private static final String TAG = "WSFamilyPetProxyDefault";

    @Override
    public void onCreate(@NotNull BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(@NotNull BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(@NotNull BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(@NotNull BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
         // Activity results go to ActivityResultDispatcher with this proxy as the target.
         ActivityResultDispatcher.dispatchActivityResult(this, requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
            ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 通知家族宠物升级
     */
    @Override
    public boolean doActionWsNotifyPetUpgrade(BridgeRequest<WsNotifyPetUpgradeReq, WsNotifyPetUpgradeRsp> request) {
        WebLog.info(TAG, "doActionWsNotifyPetUpgrade,req=" + request.data.toString());
        // Returns false and never calls the request's callback, so the page gets no reply from
        // this default.
        return false;
    }

}
