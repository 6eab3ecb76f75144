package com.lordaren.lib_webbridge.api.joox.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * JooxCommon 接口代理
 */
public interface JooxCommonProxy extends LifecycleListener {
	/**
	 * Called for jooxTest. Its return value becomes the result of JooxCommonPlugin.onEvent.
	 */
	public boolean doActionJooxTest(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

	@Override
	void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	void onCreate(BridgeContext bridgeContext);

	@Override
	void onDestroy(BridgeContext bridgeContext);

	@Override
	void onPause(BridgeContext bridgeContext);

	@Override
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	@Override
	void onResume(BridgeContext bridgeContext);
}
