package com.lordaren.lib_webbridge.api.qmkege.giftCollect;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Bridge actions of the gift collect module; GiftCollectApiProxyDefault is the fallback implementation.
 */
public interface GiftCollectApiProxy extends LifecycleListener {
  /**
   * Returns the flag that GiftCollectPlugin.onEvent passes back as its own result; data reaches
   * the page only through the request's callback.
   */
  boolean doActionGetCurrentSingerUid(BridgeRequest<DefaultRequest, GetCurrentSingerUidRes> bridgeRequest);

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
