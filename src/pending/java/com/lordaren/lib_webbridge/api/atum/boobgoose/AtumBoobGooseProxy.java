package com.lordaren.lib_webbridge.api.atum.boobgoose;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

import com.lordaren.lib_webbridge.api.atum.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.atum.common.DefaultResponse;

/**
 * The host implements this to serve the BoobGoose actions. Each doAction method gets a request
 * whose callback carries the reply back. The proxy also receives the page's lifecycle events and
 * activity and permission results.
 */
public interface AtumBoobGooseProxy extends LifecycleListener {
  /**
   * doActionGetSerializedPathNodes
   * return true if the request is handled, false otherwise
   */
  boolean doActionGetSerializedPathNodes(BridgeRequest<DefaultRequest, DefaultResponse> request);

  /**
   * doActionShowLiveUserDialog
   * return true if the request is handled, false otherwise
   */
  boolean doActionShowLiveUserDialog(BridgeRequest<DefaultRequest, DefaultResponse> request);

  /**
   * doActionOpenNativePageInRoom
   * return true if the request is handled, false otherwise
   */
  boolean doActionOpenNativePageInRoom(BridgeRequest<DefaultRequest, DefaultResponse> request);

  /**
   * doActionMuteLiveshowAudio
   * return true if the request is handled, false otherwise
   */
  boolean doActionMuteLiveshowAudio(BridgeRequest<DefaultRequest, DefaultResponse> request);

  /**
   * doActionShowKtvUserDialog
   * return true if the request is handled, false otherwise
   */
  boolean doActionShowKtvUserDialog(BridgeRequest<DefaultRequest, DefaultResponse> request);

  @Override
  void onActivityResult(int requestCode, int resultCode, Intent intent);

  @Override
  void onCreate(BridgeContext bridgeContext);

  @Override
  void onDestroy(BridgeContext bridgeContext);

  @Override
  void onPause(BridgeContext bridgeContext);

  @Override
  void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results);

  @Override
  void onResume(BridgeContext bridgeContext);
}
