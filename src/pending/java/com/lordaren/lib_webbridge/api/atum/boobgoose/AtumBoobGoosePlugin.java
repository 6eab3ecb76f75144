package com.lordaren.lib_webbridge.api.atum.boobgoose;

import java.util.HashSet;
import java.util.Set;

import gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

import com.lordaren.lib_webbridge.api.atum.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.atum.common.DefaultResponse;

/**
 * Bridges five web actions to the Atum BoobGoose proxy. All five share the request type, the
 * response type and the reply format, so the branches differ only in which proxy method they call.
 */
public class AtumBoobGoosePlugin extends WebBridgePlugin {

  /**
   * These names are read by both getActionSet and onEvent, so changing one changes registration
   * and dispatch together.
   */
  public static final String ATUMBOOBGOOSE_ACTION_1 = "getSerializedPathNodes";
  public static final String ATUMBOOBGOOSE_ACTION_2 = "showLiveUserDialog";
  public static final String ATUMBOOBGOOSE_ACTION_3 = "openNativePageInRoom";
  public static final String ATUMBOOBGOOSE_ACTION_4 = "muteLiveshowAudio";
  public static final String ATUMBOOBGOOSE_ACTION_5 = "showKtvUserDialog";
  private static final String TAG = "AtumBoobGoose";

  @Override
  public Set<String> getActionSet() {
    // A new set is built on each call, so a caller that changes it does not affect later calls.
    Set<String> actionSet = new HashSet<>();
    actionSet.add(ATUMBOOBGOOSE_ACTION_1);
    actionSet.add(ATUMBOOBGOOSE_ACTION_2);
    actionSet.add(ATUMBOOBGOOSE_ACTION_3);
    actionSet.add(ATUMBOOBGOOSE_ACTION_4);
    actionSet.add(ATUMBOOBGOOSE_ACTION_5);
    return actionSet;
  }

  @Override
  public boolean onEvent(String action,
			 String content,
			 BridgeCallback callback) {
    // The content is parsed into the common package's DefaultRequest because of the explicit
    // import. The class of the same name in this package is not the one used here.
    if (ATUMBOOBGOOSE_ACTION_1.equals(action)) {
      final DefaultRequest defaultRequest = getGson().fromJson(content, DefaultRequest.class);
      // The request carries the bridge context, the action name and the parsed data. Both
      // callbacks answer through the callback name held in the parsed request.
      BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
        @Override
        public void callbackErr(int retCode, String retMsg) {
          JsonObject resultJson = new JsonObject();
          resultJson.addProperty("code", -1L);
          resultJson.addProperty("msg", retMsg);
          callback.callback(defaultRequest.callback, resultJson.toString());
        }

        @Override
        public void callback(DefaultResponse result) {
          try {
            // The typed result is serialized and then read back as a JsonObject, so it nests under
            // "data" as a JSON tree rather than as an escaped string.
            String proxyJson = getGson().toJson(result);
            JsonObject modelJson = getGson().fromJson(proxyJson, JsonObject.class);
            JsonObject resultJson = new JsonObject();
            // On success the reply is code 0 with the result under "data". All five actions use
            // this same shape.
            resultJson.addProperty("code", 0L);
            resultJson.add("data", modelJson);
            callback.callback(defaultRequest.callback, resultJson.toString());
          } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("code", -60L);
            resultJson.addProperty("msg", "webbridge json transform err");
            callback.callback(defaultRequest.callback, resultJson.toString());
          }
        }
      });
      // onEvent returns the proxy's own flag, which is true when the proxy handled the request.
      // The default proxy always returns false.
      return getProxy().getAtumProxyManager().getSProxyAtumBoobGoose().doActionGetSerializedPathNodes(bridgeRequest);
    } else if (ATUMBOOBGOOSE_ACTION_2.equals(action)) {
      final DefaultRequest defaultRequest = getGson().fromJson(content, DefaultRequest.class);
      BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
        @Override
        public void callbackErr(int retCode, String retMsg) {
          JsonObject resultJson = new JsonObject();
          resultJson.addProperty("code", -1L);
          resultJson.addProperty("msg", retMsg);
          callback.callback(defaultRequest.callback, resultJson.toString());
        }

        @Override
        public void callback(DefaultResponse result) {
          try {
            String proxyJson = getGson().toJson(result);
            JsonObject modelJson = getGson().fromJson(proxyJson, JsonObject.class);
            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("code", 0L);
            resultJson.add("data", modelJson);
            callback.callback(defaultRequest.callback, resultJson.toString());
          } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("code", -60L);
            resultJson.addProperty("msg", "webbridge json transform err");
            callback.callback(defaultRequest.callback, resultJson.toString());
          }
        }
      });
      return getProxy().getAtumProxyManager().getSProxyAtumBoobGoose().doActionShowLiveUserDialog(bridgeRequest);
    } else if (ATUMBOOBGOOSE_ACTION_3.equals(action)) {
      final DefaultRequest defaultRequest = getGson().fromJson(content, DefaultRequest.class);
      BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
        @Override
        public void callbackErr(int retCode, String retMsg) {
          JsonObject resultJson = new JsonObject();
          resultJson.addProperty("code", -1L);
          resultJson.addProperty("msg", retMsg);
          callback.callback(defaultRequest.callback, resultJson.toString());
        }

        @Override
        public void callback(DefaultResponse result) {
          try {
            String proxyJson = getGson().toJson(result);
            JsonObject modelJson = getGson().fromJson(proxyJson, JsonObject.class);
            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("code", 0L);
            resultJson.add("data", modelJson);
            callback.callback(defaultRequest.callback, resultJson.toString());
          } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("code", -60L);
            resultJson.addProperty("msg", "webbridge json transform err");
            callback.callback(defaultRequest.callback, resultJson.toString());
          }
        }
      });
      return getProxy().getAtumProxyManager().getSProxyAtumBoobGoose().doActionOpenNativePageInRoom(bridgeRequest);
    } else if (ATUMBOOBGOOSE_ACTION_4.equals(action)) {
      final DefaultRequest defaultRequest = getGson().fromJson(content, DefaultRequest.class);
      BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
        @Override
        public void callbackErr(int retCode, String retMsg) {
          JsonObject resultJson = new JsonObject();
          resultJson.addProperty("code", -1L);
          resultJson.addProperty("msg", retMsg);
          callback.callback(defaultRequest.callback, resultJson.toString());
        }

        @Override
        public void callback(DefaultResponse result) {
          try {
            String proxyJson = getGson().toJson(result);
            JsonObject modelJson = getGson().fromJson(proxyJson, JsonObject.class);
            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("code", 0L);
            resultJson.add("data", modelJson);
            callback.callback(defaultRequest.callback, resultJson.toString());
          } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("code", -60L);
            resultJson.addProperty("msg", "webbridge json transform err");
            callback.callback(defaultRequest.callback, resultJson.toString());
          }
        }
      });
      return getProxy().getAtumProxyManager().getSProxyAtumBoobGoose().doActionMuteLiveshowAudio(bridgeRequest);
    } else if (ATUMBOOBGOOSE_ACTION_5.equals(action)) {
      final DefaultRequest defaultRequest = getGson().fromJson(content, DefaultRequest.class);
      BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new ResultCallback<DefaultResponse>() {
        @Override
        public void callbackErr(int retCode, String retMsg) {
          JsonObject resultJson = new JsonObject();
          resultJson.addProperty("code", -1L);
          resultJson.addProperty("msg", retMsg);
          callback.callback(defaultRequest.callback, resultJson.toString());
        }

        @Override
        public void callback(DefaultResponse result) {
          try {
            String proxyJson = getGson().toJson(result);
            JsonObject modelJson = getGson().fromJson(proxyJson, JsonObject.class);
            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("code", 0L);
            resultJson.add("data", modelJson);
            callback.callback(defaultRequest.callback, resultJson.toString());
          } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "onEvent: err", e);
            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("code", -60L);
            resultJson.addProperty("msg", "webbridge json transform err");
            callback.callback(defaultRequest.callback, resultJson.toString());
          }
        }
      });
      return getProxy().getAtumProxyManager().getSProxyAtumBoobGoose().doActionShowKtvUserDialog(bridgeRequest);
    }
    // An action not matched above falls through to the base plugin's handling.
    return super.onEvent(action,
       content,
       callback);
  }
}
