package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Bridge actions of the graphic ad module; GraphicAdApiProxyDefault is the fallback implementation.
 */
public interface GraphicAdApiProxy extends LifecycleListener {
  /**
   * Each method returns the flag that GraphicAdPlugin.onEvent returns for its action. Results
   * reach the page only through the request's callback.
   */
  boolean doActionGetGraphicAd(BridgeRequest<GetGraphicAdReq, GetGraphicAdRsp> bridgeRequest);

  boolean doActionDestroyGraphicAd(BridgeRequest<DefaultRequest, DestroyGraphicAdRsp> bridgeRequest);

  boolean doActionGraphicAdThirdPartClick(BridgeRequest<GetGraphicAdThirdPartReq, DefaultResponse> bridgeRequest);

  /**
   * Replies with DefaultResponse, as doActionGraphicAdThirdPartClick does.
   */
  boolean doActionReleaseGraphicAd(BridgeRequest<ReleaseGraphicAdReq, DefaultResponse> bridgeRequest);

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
