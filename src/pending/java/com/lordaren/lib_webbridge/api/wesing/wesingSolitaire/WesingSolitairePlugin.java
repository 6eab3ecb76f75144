package com.lordaren.lib_webbridge.api.wesing.wesingSolitaire;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

/**
 * Bridges the page's StartGame and JoinGame calls to the host's solitaire proxy. Replies go back
 * through the callback name the page sent, as JSON: code 0 with data on success, -1 with msg on a
 * host error, or -60 when the reply cannot be turned into JSON.
 */
public class WesingSolitairePlugin extends WebBridgePlugin {

    private static final String TAG = "WesingSolitaire";

    public static final String WESINGSOLITAIRE_ACTION_1 = "StartGame";


    public static final String WESINGSOLITAIRE_ACTION_2 = "JoinGame";


    /**
     * Action names this plugin claims; onEvent compares them with equals, so the page must send
     * them with exactly this spelling and case.
     */
    @Override
    public Set<String> getActionSet() {
        Set<String> resultSet = new HashSet<>();
        resultSet.add(WESINGSOLITAIRE_ACTION_1);
        resultSet.add(WESINGSOLITAIRE_ACTION_2);
        return resultSet;
    }

    @Override
    public boolean onEvent(String action, String jsonData, BridgeCallback bridgeCallback) {
        if (WESINGSOLITAIRE_ACTION_1.equals(action)) {
            // Gson keeps field initializers for keys absent from the JSON, so from_page arrives as
            // 0 when omitted.
            final StartGameReq startGameReq = getGson().fromJson(jsonData, StartGameReq.class);
            BridgeRequest<StartGameReq, StartGameRsp> req = new BridgeRequest<StartGameReq, StartGameRsp>(
                    getBridgeContext(),
                    action,
                    startGameReq,
                    new ResultCallback<StartGameRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject resultJson = new JsonObject();
                            // Every host error reaches the page as code -1; errCode is not
                            // forwarded, only the message.
                            resultJson.addProperty("code", -1L);
                            resultJson.addProperty("msg", errMsg);
                            bridgeCallback.callback(startGameReq.callback, resultJson.toString());
                        }

                        @Override
                        public void callback(StartGameRsp rsp) {
                            try {
                                // Serializing and parsing back turns the reply into a JsonObject
                                // tree that can be nested under data.
                                String rspJson = getGson().toJson(rsp);
                                JsonObject dataJson = getGson().fromJson(rspJson, JsonObject.class);
                                JsonObject resultJson = new JsonObject();
                                resultJson.addProperty("code", 0L);
                                resultJson.add("data", dataJson);
                                bridgeCallback.callback(startGameReq.callback, resultJson.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject resultJson = new JsonObject();
                                resultJson.addProperty("code", -60L);
                                resultJson.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(startGameReq.callback, resultJson.toString());
                            }
                        }
                    });
            // The proxy's boolean becomes this method's result; the default proxy returns false.
            return getProxy().getWesingProxyManager().getSProxyWesingSolitaire().doActionStartGame(req);
        } else if (WESINGSOLITAIRE_ACTION_2.equals(action)) {
            // Same flow as StartGame, using the JoinGame types and the JoinGame proxy method.
            final JoinGameReq joinGameReq = getGson().fromJson(jsonData, JoinGameReq.class);
            BridgeRequest<JoinGameReq, JoinGameRsp> req = new BridgeRequest<JoinGameReq, JoinGameRsp>(
                    getBridgeContext(),
                    action,
                    joinGameReq,
                    new ResultCallback<JoinGameRsp>() {
                        @Override
                        public void callbackErr(int errCode, String errMsg) {
                            JsonObject resultJson = new JsonObject();
                            resultJson.addProperty("code", -1L);
                            resultJson.addProperty("msg", errMsg);
                            bridgeCallback.callback(joinGameReq.callback, resultJson.toString());
                        }

                        @Override
                        public void callback(JoinGameRsp rsp) {
                            try {
                                String rspJson = getGson().toJson(rsp);
                                JsonObject dataJson = getGson().fromJson(rspJson, JsonObject.class);
                                JsonObject resultJson = new JsonObject();
                                resultJson.addProperty("code", 0L);
                                resultJson.add("data", dataJson);
                                bridgeCallback.callback(joinGameReq.callback, resultJson.toString());
                            } catch (Exception e) {
                                WebLog.errorWithThrowable(TAG, "onEvent: err", e);
                                JsonObject resultJson = new JsonObject();
                                resultJson.addProperty("code", -60L);
                                resultJson.addProperty("msg", "webbridge json transform err");
                                bridgeCallback.callback(joinGameReq.callback, resultJson.toString());
                            }
                        }
                    });
            return getProxy().getWesingProxyManager().getSProxyWesingSolitaire().doActionJoinGame(req);
        }
        // Actions not matched above fall through to the base class.
        return super.onEvent(action, jsonData, bridgeCallback);
    }
}
