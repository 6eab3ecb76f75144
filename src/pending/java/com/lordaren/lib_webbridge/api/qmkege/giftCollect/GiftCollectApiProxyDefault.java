package com.lordaren.lib_webbridge.api.qmkege.giftCollect;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. It logs each request and reports it unhandled, and never calls the
 * request's callback.
 */
public class GiftCollectApiProxyDefault implements GiftCollectApiProxy {
  private static final String TAG = "giftCollectApiProxyDefault";

  @Override
  public boolean doActionGetCurrentSingerUid(BridgeRequest<DefaultRequest, GetCurrentSingerUidRes> bridgeRequest) {
    // bridgeRequest.data must be non-null, since it is dereferenced for the log line.
    WebLog.info(TAG, "doActionGetCurrentSingerUid,req=" + bridgeRequest.data.toString());
    // false is returned without invoking the callback, so the page gets no reply from this class.
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Forwards to ActivityResultDispatcher with this instance as the listener; the other lifecycle
    // hooks do nothing.
    ActivityResultDispatcher.dispatchActivityResult(GiftCollectApiProxyDefault.this, requestCode, resultCode, data);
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
    ActivityResultDispatcher.dispatchPermissionsResult(GiftCollectApiProxyDefault.this, requestCode, permissions, grantResults);
  }

  @Override
  public void onResume(BridgeContext bridgeContext) {

  }
}
