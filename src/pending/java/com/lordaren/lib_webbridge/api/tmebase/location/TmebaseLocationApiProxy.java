package com.lordaren.lib_webbridge.api.tmebase.location;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for getLocation. Its result is returned from TmebaseLocationPlugin.onEvent.
 * Replies carry a GetLocationRsp, whose status is a Long rather than a GeoStatusEnums.
 */
public interface TmebaseLocationApiProxy extends LifecycleListener {

  /**
   * 获取经纬度
   * 
   * @param  request com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest, response com.lordaren.lib_webbridge.api.tmebase.location.GetLocationRsp
   * @return true代表事件被消耗，false代表事件透传
   */
  boolean doActionTmebaseLocationApigetLocation(BridgeRequest<DefaultRequest, GetLocationRsp> request);

  @Override
  void onActivityResult(int requestCode, int resultCode, Intent data);

  @Override
  void onCreate(BridgeContext accessor);

  @Override
  void onDestroy(BridgeContext accessor);

  @Override
  void onPause(BridgeContext accessor);

  @Override
  void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

  @Override
  void onResume(BridgeContext accessor);
}
