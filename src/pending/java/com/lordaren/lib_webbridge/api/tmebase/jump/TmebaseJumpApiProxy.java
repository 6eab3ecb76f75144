package com.lordaren.lib_webbridge.api.tmebase.jump;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host-side handler for the three jump actions sent by TmebaseJumpPlugin. The plugin returns each
 * method's result from onEvent, so the implementation decides whether an action counts as
 * consumed. Replies go through the request's ResultCallback.
 */
public interface TmebaseJumpApiProxy extends LifecycleListener {

  /**
   * 跳转到页面
   * 
   * @param  request com.lordaren.lib_webbridge.api.tmebase.jump.OpenPageReq, response com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse
   * @return true代表事件被消耗，false代表事件透传
   */
  boolean doActionTmebaseJumpApiopenPage(BridgeRequest<OpenPageReq, DefaultResponse> request);

  /**
   * 关闭指定页面
   * 
   * @param  request com.lordaren.lib_webbridge.api.tmebase.jump.ClosePageReq, response com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse
   * @return true代表事件被消耗，false代表事件透传
   */
  boolean doActionTmebaseJumpApiclosePage(BridgeRequest<ClosePageReq, DefaultResponse> request);

  /**
   * 刷新指定页面
   * 
   * @param  request com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest, response com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse
   * @return true代表事件被消耗，false代表事件透传
   */
  boolean doActionTmebaseJumpApireloadPage(BridgeRequest<DefaultRequest, DefaultResponse> request);

  /**
   * Every lifecycle hook is redeclared here, so implementations must provide all six.
   */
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
