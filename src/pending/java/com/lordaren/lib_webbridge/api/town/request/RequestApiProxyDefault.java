package com.lordaren.lib_webbridge.api.town.request;

import android.content.Intent;

import web.bridge.ActivityResultDispatcher;
import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;

import app.display.WebLog;

/**
 * Fallback that handles nothing. Fetch requests are logged and refused, and the lifecycle hooks do
 * nothing.
 */
public class RequestApiProxyDefault implements RequestApiProxy {
	private static final String TAG = "RequestApiProxyDefault";
	
	@Override
	public boolean doActionWebandfetchWithBuffer(BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp> request) {
		WebLog.info(TAG, "user default impl," + request.data.toString());
		// Returning false reports the action as unhandled through RequestPlugin.onEvent.
		return false;
	}
	
	@Override
	public void onCreate(BridgeContext context) {
	
	}
	
	@Override
	public void onPause(BridgeContext context) {
	
	}

	@Override
	public void onResume(BridgeContext context) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are passed on to ActivityResultDispatcher, not dropped.
		ActivityResultDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		ActivityResultDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}
	
	@Override
	public void onDestroy(BridgeContext context) {
	
	}
	
}
