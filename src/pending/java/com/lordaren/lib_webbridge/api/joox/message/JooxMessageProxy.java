package com.lordaren.lib_webbridge.api.joox.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.joox.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.joox.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * JooxMessage 消息接口代理
 */
public interface JooxMessageProxy extends LifecycleListener {
	/**
	 * One method per action in JooxMessagePlugin. Each return value is passed back from onEvent
	 * unchanged.
	 */
	public boolean doActionRegisterwillAppear(BridgeRequest<WillAppearReq, DefaultResponse> bridgeRequest);
	public boolean doActionUnregisterwillAppear(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
	/**
	 * Only disappear registration receives an instance id. The unregister calls get
	 * DefaultRequest.
	 */
	public boolean doActionRegisterdisappear(BridgeRequest<DisappearReq, DefaultResponse> bridgeRequest);
	public boolean doActionUnregisterdisappear(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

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
