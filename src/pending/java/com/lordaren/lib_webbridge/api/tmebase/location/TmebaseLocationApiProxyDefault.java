package com.lordaren.lib_webbridge.api.tmebase.location;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback: getLocation is only logged and returns false. No callback runs, so the page receives
 * no location reply.
 */
public class TmebaseLocationApiProxyDefault implements TmebaseLocationApiProxy {
  private static final String TAG = "tmebaseLocationApiProxyDefault";

  public TmebaseLocationApiProxyDefault() {
  }

  @Override
  public void onCreate(BridgeContext accessor) {
  }

  @Override
  public void onResume(BridgeContext accessor) {
  }

  @Override
  public void onPause(BridgeContext accessor) {
  }

  @Override
  public void onDestroy(BridgeContext accessor) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results are handed to the shared dispatcher with this proxy as the target.
    ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
  }

  @Override
  public boolean doActionTmebaseLocationApigetLocation(BridgeRequest<DefaultRequest, GetLocationRsp> request) {
    // request.data must be non-null here, since toString is called on it.
    WebLog.info(TAG, "doActionTmebaseLocationApigetLocation,req=" + request.data.toString());
    return false;
  }
}
