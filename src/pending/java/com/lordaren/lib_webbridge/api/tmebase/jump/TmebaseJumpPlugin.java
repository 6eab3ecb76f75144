package com.lordaren.lib_webbridge.api.tmebase.jump;

import com.lordaren.lib_webbridge.api.tmebase.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tmebase.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Routes the three jump actions to the jump proxy and sends each reply to the callback named in
 * the request.
 */
public class TmebaseJumpPlugin extends WebBridgePlugin {

  private static final String TAG = "tmebaseJump";

  /**
   * onEvent compares incoming action names to these strings with equals, so the match is exact and
   * case-sensitive.
   */
  public static final String TMEBASEJUMP_ACTION_1 = "tmebaseJumpApiopenPage";
  public static final String TMEBASEJUMP_ACTION_2 = "tmebaseJumpApiclosePage";
  public static final String TMEBASEJUMP_ACTION_3 = "tmebaseJumpApireloadPage";

  @Override
  public Set<String> getActionSet() {
    // A new set is built on each call. Every name here needs a branch in onEvent, or it falls
    // through to super.onEvent.
    Set<String> actions = new HashSet<>();
    actions.add(TMEBASEJUMP_ACTION_1);
    actions.add(TMEBASEJUMP_ACTION_2);
    actions.add(TMEBASEJUMP_ACTION_3);
    return actions;
  }

  @Override
  public boolean onEvent(final String action, String req, final BridgeCallback bridgeCallback) {
      if (TMEBASEJUMP_ACTION_1.equals(action)) {
          // The request is read as an OpenPageReq through getGson(). Its callback field is passed
          // with every reply for this action.
          final OpenPageReq openPageReq = getGson().h(req,OpenPageReq.class);
          BridgeRequest<OpenPageReq,DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, openPageReq, new ResultCallback<DefaultResponse>() {
              @Override
              public void callbackErr(int code, String msg) {
                  // Every proxy error reaches the page as code -1 with the proxy's message. The
                  // numeric code argument is not forwarded.
                  m_2 data = new m_2();
                  data.k("code", -1L);
                  data.l("msg", msg);
                  bridgeCallback.callback(openPageReq.callback,data.toString());
              }

              @Override
              public void callback(DefaultResponse rsp) {

                  // The response is converted through getGson() and nested under data with code 0.
                  // Any exception while doing so still yields exactly one reply: code -60 with a
                  // fixed message.
                  try {
                      String reqJson = TmebaseJumpPlugin.this.getGson().t(rsp);
                      m_2 jsonObject = TmebaseJumpPlugin.this.getGson().h(reqJson,m_2.class);
                      m_2 data = new m_2();
                      data.k("code", 0L);
                      data.j("data", jsonObject);
                      bridgeCallback.callback(openPageReq.callback,data.toString());
                  }catch (Exception e){
                      WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                      m_2 data = new m_2();
                      data.k("code", -60L);
                      data.l("msg", "webbridge json transform err");
                      bridgeCallback.callback(openPageReq.callback,data.toString());
                  }
              }
          });
          // Returns whatever the proxy returns. False leaves the action unconsumed.
          return getProxy().getTmebaseProxyManager().getSProxyTmebaseJumpApi().doActionTmebaseJumpApiopenPage(request);
      }

        // Same reply scheme as openPage: -1 on error, 0 with data on success, -60 if conversion
        // fails.
        if (TMEBASEJUMP_ACTION_2.equals(action)) {
            final ClosePageReq closePageReq = getGson().h(req,ClosePageReq.class);
            BridgeRequest<ClosePageReq,DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, closePageReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 data = new m_2();
                    data.k("code", -1L);
                    data.l("msg", msg);
                    bridgeCallback.callback(closePageReq.callback,data.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {

                    try {
                        String reqJson = TmebaseJumpPlugin.this.getGson().t(rsp);
                        m_2 jsonObject = TmebaseJumpPlugin.this.getGson().h(reqJson,m_2.class);
                        m_2 data = new m_2();
                        data.k("code", 0L);
                        data.j("data", jsonObject);
                        bridgeCallback.callback(closePageReq.callback,data.toString());
                    }catch (Exception e){
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 data = new m_2();
                        data.k("code", -60L);
                        data.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(closePageReq.callback,data.toString());
                    }
                }
            });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseJumpApi().doActionTmebaseJumpApiclosePage(request);
        }

        if (TMEBASEJUMP_ACTION_3.equals(action)) {
            // reloadPage takes a DefaultRequest, matching the proxy method's signature.
            final DefaultRequest closePageReq = getGson().h(req,DefaultRequest.class);
            BridgeRequest<DefaultRequest,DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, closePageReq, new ResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    m_2 data = new m_2();
                    data.k("code", -1L);
                    data.l("msg", msg);
                    bridgeCallback.callback(closePageReq.callback,data.toString());
                }

                @Override
                public void callback(DefaultResponse rsp) {

                    try {
                        String reqJson = TmebaseJumpPlugin.this.getGson().t(rsp);
                        m_2 jsonObject = TmebaseJumpPlugin.this.getGson().h(reqJson,m_2.class);
                        m_2 data = new m_2();
                        data.k("code", 0L);
                        data.j("data", jsonObject);
                        bridgeCallback.callback(closePageReq.callback,data.toString());
                    }catch (Exception e){
                        WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                        m_2 data = new m_2();
                        data.k("code", -60L);
                        data.l("msg", "webbridge json transform err");
                        bridgeCallback.callback(closePageReq.callback,data.toString());
                    }
                }
            });
            return getProxy().getTmebaseProxyManager().getSProxyTmebaseJumpApi().doActionTmebaseJumpApireloadPage(request);
        }

    // Actions not handled above go to the base class.
    return super.onEvent(action,req,bridgeCallback);
  }

}
