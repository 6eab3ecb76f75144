package com.lordaren.lib_webbridge.api.atum.boobgoose;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

import com.lordaren.lib_webbridge.api.atum.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.atum.common.DefaultResponse;

/**
 * A fallback that only logs each request and returns false, which marks the request as unhandled.
 * It never calls the request's callback, so no reply is sent from here.
 */
public class AtumBoobGooseProxyDefault implements AtumBoobGooseProxy {
  private static final String TAG = "AtumBoobGooseProxyDefault";

  @Override
  public boolean doActionGetSerializedPathNodes(BridgeRequest<DefaultRequest, DefaultResponse> request) {
    WebLog.info(TAG, "doActionGetSerializedPathNodes,req="+request.data.toString());
    return false;
  }

  @Override
  public boolean doActionShowLiveUserDialog(BridgeRequest<DefaultRequest, DefaultResponse> request) {
    WebLog.info(TAG, "doActionShowLiveUserDialog,req="+request.data.toString());
    return false;
  }

  @Override
  public boolean doActionOpenNativePageInRoom(BridgeRequest<DefaultRequest, DefaultResponse> request) {
    WebLog.info(TAG, "doActionOpenNativePageInRoom,req="+request.data.toString());
    return false;
  }

  @Override
  public boolean doActionMuteLiveshowAudio(BridgeRequest<DefaultRequest, DefaultResponse> request) {
    WebLog.info(TAG, "doActionMuteLiveshowAudio,req="+request.data.toString());
    return false;
  }

  @Override
  public boolean doActionShowKtvUserDialog(BridgeRequest<DefaultRequest, DefaultResponse> request) {
    WebLog.info(TAG, "doActionShowKtvUserDialog,req="+request.data.toString());
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Activity results and permission results are handed to ActivityResultDispatcher with this
    // proxy as the receiver. The create, destroy, pause and resume hooks do nothing.
    ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
  }

  @Override
  public void onCreate(BridgeContext bridgeContext) {
  }

  @Override
  public void onDestroy(BridgeContext bridgeContext) {
  }

  @Override
  public void onPause(BridgeContext bridgeContext) {
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
    ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, results);
  }

  @Override
  public void onResume(BridgeContext bridgeContext) {
  }
}
