package com.lordaren.lib_webbridge.api.tmebase.jump;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback implementation. Every action is only logged and returns false, and no callback is ever
 * invoked, so the page gets no reply from here.
 */
public class TmebaseJumpApiProxyDefault implements TmebaseJumpApiProxy {
  private static final String TAG = "tmebaseJumpApiProxyDefault";

  public TmebaseJumpApiProxyDefault() {
  }

  /**
   * Lifecycle hooks do nothing in this fallback.
   */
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
    // Results go to the shared dispatcher with this proxy as the target instead of being handled
    // here.
    ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
  }

  @Override
  public boolean doActionTmebaseJumpApiopenPage(BridgeRequest<OpenPageReq, DefaultResponse> request) {
    // request.data must be non-null here, since toString is called on it.
    WebLog.info(TAG, "doActionTmebaseJumpApiopenPage,req=" + request.data.toString());
    return false;
  }

  @Override
  public boolean doActionTmebaseJumpApiclosePage(BridgeRequest<ClosePageReq, DefaultResponse> request) {
    WebLog.info(TAG, "doActionTmebaseJumpApiclosePage,req=" + request.data.toString());
    return false;
  }

  @Override
  public boolean doActionTmebaseJumpApireloadPage(BridgeRequest<DefaultRequest, DefaultResponse> request) {
    WebLog.info(TAG, "doActionTmebaseJumpApireloadPage,req=" + request.data.toString());
    return false;
  }
}
