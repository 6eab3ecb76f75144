package com.lordaren.lib_webbridge.api.tmebase.location;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges the single getLocation action to the location proxy, replying on the request's callback.
 */
public class TmebaseLocationPlugin extends WebBridgePlugin {

  private static final String TAG = "tmebaseLocation";

  public static final String TMEBASELOCATION_ACTION_1 = "tmebaseLocationApigetLocation";

  @Override
  public Set<String> getActionSet() {
    Set<String> actions = new HashSet<>();
    actions.add(TMEBASELOCATION_ACTION_1);
    return actions;
  }

  @Override
  public boolean onEvent(final String action, String req, final BridgeCallback bridgeCallback) {
      if (TMEBASELOCATION_ACTION_1.equals(action)) {
          // The request is read as a DefaultRequest. Its callback field is passed with every
          // reply.
          final DefaultRequest defaultRequest = getGson().h(req,DefaultRequest.class);
          BridgeRequest<DefaultRequest,GetLocationRsp> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<GetLocationRsp>() {
              @Override
              public void callbackErr(int code, String msg) {
                  // Proxy errors always reach the page as code -1 with the given message. The
                  // numeric code is dropped.
                  m_2 data = new m_2();
                  data.k("code", -1L);
                  data.l("msg", msg);
                  bridgeCallback.callback(defaultRequest.callback,data.toString());
              }

              @Override
              public void callback(GetLocationRsp rsp) {

                  // A success reply has code 0 with the response under data. An exception while
                  // converting gives code -60 and a fixed message instead.
                  try {
                      String reqJson = TmebaseLocationPlugin.this.getGson().t(rsp);
                      m_2 jsonObject = TmebaseLocationPlugin.this.getGson().h(reqJson,m_2.class);
                      m_2 data = new m_2();
                      data.k("code", 0L);
                      data.j("data", jsonObject);
                      bridgeCallback.callback(defaultRequest.callback,data.toString());
                  }catch (Exception e){
                      WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                      m_2 data = new m_2();
                      data.k("code", -60L);
                      data.l("msg", "webbridge json transform err");
                      bridgeCallback.callback(defaultRequest.callback,data.toString());
                  }
              }
          });
          return getProxy().getTmebaseProxyManager().getSProxyTmebaseLocationApi().doActionTmebaseLocationApigetLocation(request);
      }
    // Actions other than getLocation go to the base class.
    return super.onEvent(action,req,bridgeCallback);
  }

}
