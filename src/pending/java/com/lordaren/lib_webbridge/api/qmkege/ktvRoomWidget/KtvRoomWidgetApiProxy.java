package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Proxy for the widget-size actions. Each doAction result is returned as the plugin's onEvent
 * result.
 */
public interface KtvRoomWidgetApiProxy extends LifecycleListener {
  boolean doActionGetKtvRoomWidgetSize(BridgeRequest<KtvRoomWidgetSizeReq, KtvRoomWidgetSizeRsp> req);
  /**
   * Takes a DefaultRequest with no size input, yet replies with a KtvRoomWidgetSizeRsp.
   */
  boolean doActionOnKtvRoomWidgetSizeChange(BridgeRequest<DefaultRequest, KtvRoomWidgetSizeRsp> req);

  @Override
  void onActivityResult(int requestCode, int resultCode, Intent data);

  @Override
  void onCreate(BridgeContext bridgeContext);

  @Override
  void onDestroy(BridgeContext bridgeContext);

  @Override
  void onPause(BridgeContext bridgeContext);

  @Override
  void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

  @Override
  void onResume(BridgeContext bridgeContext);
}
