/*
 * Web bridge plugin that turns the page's GetCurrentSingerUid call into a typed BridgeRequest for
 * the gift collect proxy. onEvent parses the JSON params with Gson into a DefaultRequest and
 * attaches a ResultCallback. The proxy answers later through that callback, which writes a JSON
 * envelope with a code to the callback name held in the request. Any other action goes to the base
 * plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.giftCollect;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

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
    // A fresh set is built on each call.
    Set<String> set = new HashSet<>();
    set.add(GIFTCOLLECT_ACTION_1);
    return set;
  }

  @Override
  public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {
    boolean ret = true;

    if (GIFTCOLLECT_ACTION_1.equals(action)) {
      // Gson returns null for null or empty params, and the reply callbacks below then dereference
      // defaultRequest.
      final DefaultRequest defaultRequest = getGson().fromJson(params, DefaultRequest.class);
      BridgeRequest<DefaultRequest, GetCurrentSingerUidRes> request = new BridgeRequest<DefaultRequest, GetCurrentSingerUidRes>(getBridgeContext(), action,
          defaultRequest, new ResultCallback<GetCurrentSingerUidRes>() {
        @Override
        public void callbackErr(int err, String msg) {
          JsonObject json = new JsonObject();
          // The proxy's err number is not sent; the page only sees code -1 and the message, e.g.
          // {"code":-1,"msg":"..."}.
          json.addProperty("code", -1L);
          json.addProperty("msg", msg);
          bridgeCallback.callback(defaultRequest.callback, json.toString());
        }

        @Override
        public void callback(GetCurrentSingerUidRes temp) {
          try {
            // Serializing and parsing back yields a JsonObject that can nest under data, e.g. an
            // unset uid gives a data object containing "uid":0.
            String tempJsonStr = getGson().toJson(temp);
            JsonObject dataObj = getGson().fromJson(tempJsonStr, JsonObject.class);
            JsonObject root = new JsonObject();
            root.addProperty("code", 0L);
            root.add("data", dataObj);
            bridgeCallback.callback(defaultRequest.callback, root.toString());
          } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
            JsonObject json = new JsonObject();
            // Code -60 marks a failure while building or delivering the success reply.
            json.addProperty("code", -60L);
            json.addProperty("msg", "webbridge json transform err");
            bridgeCallback.callback(defaultRequest.callback, json.toString());
          }
        }
      });
      // The proxy's boolean becomes onEvent's result; the default proxy returns false.
      ret = getProxy().getQmkegeProxyManager().getSProxyGiftCollectApi().doActionGetCurrentSingerUid(request);
    } else {
      ret = super.onEvent(action, params, bridgeCallback);
    }

    return ret;
  }

}
