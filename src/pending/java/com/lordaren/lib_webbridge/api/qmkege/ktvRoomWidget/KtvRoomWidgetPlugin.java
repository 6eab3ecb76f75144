package com.lordaren.lib_webbridge.api.qmkege.ktvRoomWidget;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/** 小窗相关api
**/
public class KtvRoomWidgetPlugin extends WebBridgePlugin {

  private static final String TAG = "KtvRoomWidget";

  /**
   * Builds a new set on each call with the two action names this plugin answers. Adding an action
   * means adding its name here and a branch in onEvent.
   */
  @Override
  public Set<String> getActionSet() {
    Set<String> actionSet = new HashSet<>();

    
    actionSet.add(KTVROOMWIDGET_ACTION_1);
    
    actionSet.add(KTVROOMWIDGET_ACTION_2);
    
    
    return actionSet;
  }
    /**
   * 获取ktv房间插件的尺寸
   */
    public static final String KTVROOMWIDGET_ACTION_1 = "getKtvRoomWidgetSize";
  
    /**
   * ktv房间插件尺寸变化
   */
    public static final String KTVROOMWIDGET_ACTION_2 = "onKtvRoomWidgetSizeChange";
  

  @Override
  public boolean onEvent(String bridgeName, String data, BridgeCallback bridgeCallback) {
    
    if (KTVROOMWIDGET_ACTION_1.equals(bridgeName)) {
      // The parsed request carries req.callback, which names the page callback that every reply
      // below is sent to.
      KtvRoomWidgetSizeReq req = getGson().h(data,KtvRoomWidgetSizeReq.class);
      BridgeRequest<KtvRoomWidgetSizeReq, KtvRoomWidgetSizeRsp> request = new BridgeRequest<>(getBridgeContext(),bridgeName,
          req,new ResultCallback<KtvRoomWidgetSizeRsp>() {
        @Override
        public void callbackErr(int errCode, String errMsg) {
          // Error reply: code -1 and errMsg. The errCode argument itself is not passed on to the
          // page.
          m_2 result = new m_2();
          result.k("code", -1L);
          result.l("msg", errMsg);
          bridgeCallback.callback(req.callback, result.toString());
        }

        @Override
        public void callback(KtvRoomWidgetSizeRsp ret) {
          try {
            // Converts the response to JSON and back, so it can be nested as "data" beside code 0.
            String json = getGson().t(ret);
            m_2 jsonData = getGson().h(json, m_2.class);
            m_2 result = new m_2();
            result.k("code", 0L);
            result.j("data", jsonData);
            bridgeCallback.callback(req.callback, result.toString());
          } catch (Exception e) {
            WebLog.error(TAG, "onEvent: err", e);
            m_2 result = new m_2();
            result.k("code", -60L);
            result.l("msg", "webbridge json transform err");
            bridgeCallback.callback(req.callback, result.toString());
          }
        }
      });
      // Returns whatever the configured proxy returns. The default proxy returns false and never
      // calls back.
      return getProxy().getQmkegeProxyManager().getSProxyKtvRoomWidgetApi().doActionGetKtvRoomWidgetSize(request);
    }
    
    if (KTVROOMWIDGET_ACTION_2.equals(bridgeName)) {
      DefaultRequest req = getGson().h(data,DefaultRequest.class);
      BridgeRequest<DefaultRequest, KtvRoomWidgetSizeRsp> request = new BridgeRequest<>(getBridgeContext(),bridgeName,
          req,new ResultCallback<KtvRoomWidgetSizeRsp>() {
        @Override
        public void callbackErr(int errCode, String errMsg) {
          m_2 result = new m_2();
          result.k("code", -1L);
          result.l("msg", errMsg);
          bridgeCallback.callback(req.callback, result.toString());
        }

        @Override
        public void callback(KtvRoomWidgetSizeRsp ret) {
          try {
            String json = getGson().t(ret);
            m_2 jsonData = getGson().h(json, m_2.class);
            m_2 result = new m_2();
            result.k("code", 0L);
            result.j("data", jsonData);
            bridgeCallback.callback(req.callback, result.toString());
          } catch (Exception e) {
            WebLog.error(TAG, "onEvent: err", e);
            m_2 result = new m_2();
            result.k("code", -60L);
            result.l("msg", "webbridge json transform err");
            bridgeCallback.callback(req.callback, result.toString());
          }
        }
      });
      return getProxy().getQmkegeProxyManager().getSProxyKtvRoomWidgetApi().doActionOnKtvRoomWidgetSizeChange(request);
    }
    

     // Any other action name falls through to the base plugin.
     return super.onEvent(bridgeName, data, bridgeCallback);
   }



}
