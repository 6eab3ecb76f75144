package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. Every action is logged and reported unhandled, and the request's
 * callback is never invoked.
 */
public class GraphicAdApiProxyDefault implements GraphicAdApiProxy {
  private static final String TAG = "GraphicAdApiProxyDefault";

  @Override
  public boolean doActionGetGraphicAd(BridgeRequest<GetGraphicAdReq, GetGraphicAdRsp> bridgeRequest) {
    // bridgeRequest.data must be non-null, since it is dereferenced for the log line.
    WebLog.info(TAG, "doActionGetGraphicAd,req=" + bridgeRequest.data.toString());
    // Returning false without a callback means the page gets no reply for this action.
    return false;
  }

  @Override
  public boolean doActionDestroyGraphicAd(BridgeRequest<DefaultRequest, DestroyGraphicAdRsp> bridgeRequest) {
    WebLog.info(TAG, "doActionDestroyGraphicAd,req=" + bridgeRequest.data.toString());
    return false;
  }

  @Override
  public boolean doActionGraphicAdThirdPartClick(BridgeRequest<GetGraphicAdThirdPartReq, DefaultResponse> bridgeRequest) {
    WebLog.info(TAG, "doActionGraphicAdThirdPartClick,req=" + bridgeRequest.data.toString());
    return false;
  }

  @Override
  public boolean doActionReleaseGraphicAd(BridgeRequest<ReleaseGraphicAdReq, DefaultResponse> bridgeRequest) {
    WebLog.info(TAG, "doActionReleaseGraphicAd,req=" + bridgeRequest.data.toString());
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Forwards to ActivityResultDispatcher with this instance as the listener; the other lifecycle
    // hooks do nothing.
    ActivityResultDispatcher.dispatchActivityResult(GraphicAdApiProxyDefault.this, requestCode, resultCode, data);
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
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    ActivityResultDispatcher.dispatchPermissionsResult(GraphicAdApiProxyDefault.this, requestCode, permissions, grantResults);
  }

  @Override
  public void onResume(BridgeContext bridgeContext) {

  }
}
