package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class GraphicAdPlugin extends WebBridgePlugin {

  private static final String TAG = "GraphicAd";

  /**
   * Action names are compared case-sensitively against what the page sends. The GiftCollect action
   * starts with a capital letter but these do not.
   */
  public static final String GRAPHICAD_ACTION_1 = "getGraphicAd";

  public static final String GRAPHICAD_ACTION_2 = "destroyGraphicAd";

  public static final String GRAPHICAD_ACTION_3 = "graphicAdThirdPartClick";

  public static final String GRAPHICAD_ACTION_4 = "releaseGraphicAd";

  @Override
  public Set<String> getActionSet() {
    // A new set is built on every call. Adding an action means adding both a constant here and a
    // branch in onEvent.
    Set<String> set = new HashSet<>();
    set.add(GRAPHICAD_ACTION_1);
    set.add(GRAPHICAD_ACTION_2);
    set.add(GRAPHICAD_ACTION_3);
    set.add(GRAPHICAD_ACTION_4);
    return set;
  }

  @Override
  public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {
    // Every branch overwrites this, so the initial true is never returned.
    boolean ret = true;

    if (GRAPHICAD_ACTION_1.equals(action)) {
      // Final so that both callbacks can read its callback name after onEvent returns.
      final GetGraphicAdReq getGraphicAdReq = getGson().h(params, GetGraphicAdReq.class);
      BridgeRequest<GetGraphicAdReq, GetGraphicAdRsp> request = new BridgeRequest<GetGraphicAdReq, GetGraphicAdRsp>(getBridgeContext(), action,
          getGraphicAdReq, new ResultCallback<GetGraphicAdRsp>() {
        @Override
        public void callbackErr(int err, String msg) {
          m_2 json = new m_2();
          // -1 marks an error reported by the proxy. The catch block below uses -60, so the page
          // can tell the two failures apart.
          json.k("code", -1L);
          json.l("msg", msg);
          bridgeCallback.callback(getGraphicAdReq.callback, json.toString());
        }

        @Override
        public void callback(GetGraphicAdRsp temp) {
          // Any exception while building the success reply is logged and answered with code -60
          // instead, so the page still receives a reply.
          try {
            String tempJsonStr = getGson().t(temp);
            m_2 dataObj = getGson().h(tempJsonStr, m_2.class);
            m_2 root = new m_2();
            root.k("code", 0L);
            root.j("data", dataObj);
            bridgeCallback.callback(getGraphicAdReq.callback, root.toString());
          } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
            m_2 json = new m_2();
            json.k("code", -60L);
            json.l("msg", "webbridge json transform err");
            bridgeCallback.callback(getGraphicAdReq.callback, json.toString());
          }
        }
      });
      // The proxy's flag becomes onEvent's result; the default proxy always returns false.
      ret = getProxy().getQmkegeProxyManager().getSProxyGraphicAdApi().doActionGetGraphicAd(request);
    } else if (GRAPHICAD_ACTION_2.equals(action)) {
      // destroyGraphicAd uses DefaultRequest as its request body, so its callback name comes from
      // there.
      final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
      BridgeRequest<DefaultRequest, DestroyGraphicAdRsp> request = new BridgeRequest<DefaultRequest, DestroyGraphicAdRsp>(getBridgeContext(), action,
          defaultRequest, new ResultCallback<DestroyGraphicAdRsp>() {
        @Override
        public void callbackErr(int err, String msg) {
          m_2 json = new m_2();
          json.k("code", -1L);
          json.l("msg", msg);
          bridgeCallback.callback(defaultRequest.callback, json.toString());
        }

        @Override
        public void callback(DestroyGraphicAdRsp temp) {
          try {
            String tempJsonStr = getGson().t(temp);
            m_2 dataObj = getGson().h(tempJsonStr, m_2.class);
            m_2 root = new m_2();
            root.k("code", 0L);
            root.j("data", dataObj);
            bridgeCallback.callback(defaultRequest.callback, root.toString());
          } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
            m_2 json = new m_2();
            json.k("code", -60L);
            json.l("msg", "webbridge json transform err");
            bridgeCallback.callback(defaultRequest.callback, json.toString());
          }
        }
      });
      ret = getProxy().getQmkegeProxyManager().getSProxyGraphicAdApi().doActionDestroyGraphicAd(request);
    } else if (GRAPHICAD_ACTION_3.equals(action)) {
      final GetGraphicAdThirdPartReq getGraphicAdThirdPartReq = getGson().h(params, GetGraphicAdThirdPartReq.class);
      // Both third-party click and release reply with DefaultResponse; only the request type
      // differs.
      BridgeRequest<GetGraphicAdThirdPartReq, DefaultResponse> request = new BridgeRequest<GetGraphicAdThirdPartReq, DefaultResponse>(getBridgeContext(), action,
          getGraphicAdThirdPartReq, new ResultCallback<DefaultResponse>() {
        @Override
        public void callbackErr(int err, String msg) {
          m_2 json = new m_2();
          json.k("code", -1L);
          json.l("msg", msg);
          bridgeCallback.callback(getGraphicAdThirdPartReq.callback, json.toString());
        }

        @Override
        public void callback(DefaultResponse temp) {
          try {
            String tempJsonStr = getGson().t(temp);
            m_2 dataObj = getGson().h(tempJsonStr, m_2.class);
            m_2 root = new m_2();
            root.k("code", 0L);
            root.j("data", dataObj);
            bridgeCallback.callback(getGraphicAdThirdPartReq.callback, root.toString());
          } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
            m_2 json = new m_2();
            json.k("code", -60L);
            json.l("msg", "webbridge json transform err");
            bridgeCallback.callback(getGraphicAdThirdPartReq.callback, json.toString());
          }
        }
      });
      ret = getProxy().getQmkegeProxyManager().getSProxyGraphicAdApi().doActionGraphicAdThirdPartClick(request);
    } else if (GRAPHICAD_ACTION_4.equals(action)) {
      final ReleaseGraphicAdReq releaseGraphicAdReq = getGson().h(params, ReleaseGraphicAdReq.class);
      BridgeRequest<ReleaseGraphicAdReq, DefaultResponse> request = new BridgeRequest<ReleaseGraphicAdReq, DefaultResponse>(getBridgeContext(), action,
          releaseGraphicAdReq, new ResultCallback<DefaultResponse>() {
        @Override
        public void callbackErr(int err, String msg) {
          m_2 json = new m_2();
          json.k("code", -1L);
          json.l("msg", msg);
          bridgeCallback.callback(releaseGraphicAdReq.callback, json.toString());
        }

        @Override
        public void callback(DefaultResponse temp) {
          try {
            String tempJsonStr = getGson().t(temp);
            m_2 dataObj = getGson().h(tempJsonStr, m_2.class);
            m_2 root = new m_2();
            root.k("code", 0L);
            root.j("data", dataObj);
            bridgeCallback.callback(releaseGraphicAdReq.callback, root.toString());
          } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
            m_2 json = new m_2();
            json.k("code", -60L);
            json.l("msg", "webbridge json transform err");
            bridgeCallback.callback(releaseGraphicAdReq.callback, json.toString());
          }
        }
      });
      ret = getProxy().getQmkegeProxyManager().getSProxyGraphicAdApi().doActionReleaseGraphicAd(request);
    } else {
      // Actions not matched here are left to the base plugin.
      ret = super.onEvent(action, params, bridgeCallback);
    }

    return ret;
  }

}
