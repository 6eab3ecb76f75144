package com.lordaren.lib_webbridge.api.town.request;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

public interface RequestApiProxy extends LifecycleListener {

	/**
	 * Returns whether the action was handled. RequestPlugin.onEvent returns this value unchanged.
	 */
	boolean doActionWebandfetchWithBuffer(BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp> request);

	@Override
	void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	void onCreate(BridgeContext context);

	@Override
	void onDestroy(BridgeContext context);

	@Override
	void onPause(BridgeContext context);

	@Override
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	@Override
	void onResume(BridgeContext context);
	
}
