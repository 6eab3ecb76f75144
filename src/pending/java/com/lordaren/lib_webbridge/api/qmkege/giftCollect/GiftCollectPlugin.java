package com.lordaren.lib_webbridge.api.qmkege.giftCollect;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import o6.m_2;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class GiftCollectPlugin extends WebBridgePlugin {

  private static final String TAG = "giftCollect";

  public static final String GIFTCOLLECT_ACTION_1 = "GetCurrentSingerUid";

  @Override
  public Set<String> getActionSet() {
    // A new set is built on every call. Keep it in step with the action branches in onEvent.
    Set<String> set = new HashSet<>();
    set.add(GIFTCOLLECT_ACTION_1);
    return set;
  }

  @Override
  public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {
    // Every path below overwrites this, so the initial true is never returned.
    boolean ret = true;

    // Action names are compared case-sensitively, so the page must send GetCurrentSingerUid
    // exactly.
    if (GIFTCOLLECT_ACTION_1.equals(action)) {
      // Final because both callbacks read its callback name when the proxy replies, which may be
      // after onEvent returns.
      final DefaultRequest defaultRequest = getGson().h(params, DefaultRequest.class);
      BridgeRequest<DefaultRequest, GetCurrentSingerUidRes> request = new BridgeRequest<DefaultRequest, GetCurrentSingerUidRes>(getBridgeContext(), action,
          defaultRequest, new ResultCallback<GetCurrentSingerUidRes>() {
        @Override
        public void callbackErr(int err, String msg) {
          m_2 json = new m_2();
          // -1 marks an error reported by the proxy, kept distinct from the -60 used below.
          json.k("code", -1L);
          json.l("msg", msg);
          bridgeCallback.callback(defaultRequest.callback, json.toString());
        }

        @Override
        public void callback(GetCurrentSingerUidRes temp) {
          // Any exception while building the success reply is logged and answered with code -60,
          // so the page still gets a reply.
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
      ret = getProxy().getQmkegeProxyManager().getSProxyGiftCollectApi().doActionGetCurrentSingerUid(request);
    } else {
      // Actions not matched here are left to the base plugin.
      ret = super.onEvent(action, params, bridgeCallback);
    }

    return ret;
  }

}
