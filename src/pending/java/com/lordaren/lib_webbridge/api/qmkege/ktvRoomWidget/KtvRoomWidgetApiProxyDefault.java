package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback proxy. Both size actions log their data and return false without calling req.callback,
 * so the page receives no reply unless a subclass overrides them.
 */
public class KtvRoomWidgetApiProxyDefault implements KtvRoomWidgetApiProxy {

  private static final String TAG = "KtvRoomWidgetApiProxyDefault";

  @Override
  public void onCreate(BridgeContext bridgeContext) {

  }

  @Override
  public void onResume(BridgeContext bridgeContext) {
  }

  @Override
  public void onPause(BridgeContext bridgeContext) {

  }

  @Override
  public void onDestroy(BridgeContext bridgeContext) {

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Routes the result through ActivityResultDispatcher, with this proxy as the target.
    ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    ActivityResultDispatcher.dispatchPermissionsResult(this,
        requestCode, permissions, grantResults);
  }


    @Override
    public boolean doActionGetKtvRoomWidgetSize(BridgeRequest<KtvRoomWidgetSizeReq, KtvRoomWidgetSizeRsp> req) {
      //此接口需子类重写
      WebLog.info(TAG, "doActionGetKtvRoomWidgetSize,req="+req.data.toString());
      // Returns false, which becomes the plugin's onEvent result for this action.
      return false;
    }
    @Override
    public boolean doActionOnKtvRoomWidgetSizeChange(BridgeRequest<DefaultRequest, KtvRoomWidgetSizeRsp> req) {
      //此接口需子类重写
      WebLog.info(TAG, "doActionOnKtvRoomWidgetSizeChange,req="+req.data.toString());
      return false;
    }
}
