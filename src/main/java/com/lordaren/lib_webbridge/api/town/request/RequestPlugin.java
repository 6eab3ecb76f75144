/*
 * Web bridge plugin that serves one action, webandfetchWithBuffer. onEvent parses the JSON
 * argument into a FetchWithBufferReq, wraps it in a BridgeRequest with a ResultCallback, and hands
 * it to the request proxy from the town proxy manager, returning that proxy's boolean. Any other
 * action falls through to the base plugin. The callback turns the proxy's answer into a JSON
 * string sent back under the request's callback name.
 */
package com.lordaren.lib_webbridge.api.town.request;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.ResultCallback;
import web.bridge.WebBridgePlugin;

import app.display.WebLog;

public class RequestPlugin extends WebBridgePlugin {
	
	public static final String REQUEST_ACTION_1 = "webandfetchWithBuffer";
	
	@Override
	public Set<String> getActionSet() {
		// A new set is built on every call, so a caller may change it without affecting later
		// calls.
		Set<String> actionSet = new HashSet<>();
		actionSet.add(REQUEST_ACTION_1);
		return actionSet;
	}
	
	private static final String TAG = "Request";
	
	@Override
	public boolean onEvent(String action, String data, BridgeCallback bridgeCallback) {
		
		if (REQUEST_ACTION_1.equals(action)) {
			FetchWithBufferReq fetchWithBufferReq = getGson().fromJson(data, FetchWithBufferReq.class);
			BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp> request = new BridgeRequest<>(getBridgeContext(), action, fetchWithBufferReq, new ResultCallback<FetchWithBufferRsp>() {
				@Override
				public void callbackErr(int code, String msg) {
					// Errors reach the page as code -1 with the message passed in, e.g.
					// {"code":-1,"msg":"..."}.
					JsonObject result = new JsonObject();
					result.addProperty("code", -1L);
					result.addProperty("msg", msg);
					
					bridgeCallback.callback(fetchWithBufferReq.callback, result.toString());
				}
				
				@Override
				public void callback(FetchWithBufferRsp data) {
					JsonObject result = null;
					try {
						// The response goes to JSON text and back to a JsonObject so it nests as
						// an object under data, e.g. {"code":0,"data":{...}}. If either conversion
						// or the callback throws, the reply becomes code -60 with a fixed message.
						String json = getGson().toJson(data);
						JsonObject dataJson = getGson().fromJson(json, JsonObject.class);
						result = new JsonObject();
						result.addProperty("code", 0L);
						result.add("data", dataJson);
						bridgeCallback.callback(fetchWithBufferReq.callback, result.toString());
					} catch (Exception e) {
						WebLog.errorWithThrowable(TAG, "onEvent: err", e);
						JsonObject err = new JsonObject();
						err.addProperty("code", -60L);
						err.addProperty("msg", "webbridge json transform err");
						bridgeCallback.callback(fetchWithBufferReq.callback, err.toString());
					}
				}
			});
			return getProxy().getTownProxyManager().getSProxyRequestApi().doActionWebandfetchWithBuffer(request);
		}
		
		return super.onEvent(action, data, bridgeCallback);
	}

}
