package com.lordaren.lib_webbridge.api.vidol.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Host side of the virtual idol common actions. Each doAction method gets the parsed request and
 * the reply callback inside BridgeRequest.
 */
public interface VirtualIdolCommonProxy extends LifecycleListener {

	/**
	 * The request carries only an id. The reply is GetDeviceBaseInfoRsp.
	 */
	boolean doActionVidolGetDeviceBaseInfo(BridgeRequest<DefaultRequest, GetDeviceBaseInfoRsp> request);

	boolean doActionOpenPage(BridgeRequest<OpenPageReq, DefaultResponse> request);

	boolean doActionCancelPage(BridgeRequest<CancelPageReq, DefaultResponse> request);

	/**
	 * Register takes the event's own request type, while unregister takes a plain DefaultRequest.
	 */
	boolean doActionRegisteraccountLoginEvent(BridgeRequest<AccountLoginEventReq, DefaultResponse> request);

	boolean doActionUnregisteraccountLoginEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

	boolean doActionGetLoginInfo(BridgeRequest<DefaultRequest, GetLoginInfoRsp> request);

	boolean doActionShowLoginPop(BridgeRequest<DefaultRequest, DefaultResponse> request);

	boolean doActionRegisteraccountLogoutEvent(BridgeRequest<AccountLogoutEventReq, DefaultResponse> request);

	boolean doActionUnregisteraccountLogoutEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

	boolean doActionDisableBackGesture(BridgeRequest<DefaultRequest, DefaultResponse> request);

	boolean doActionBackToPrevious(BridgeRequest<DefaultRequest, DefaultResponse> request);

	boolean doActionOpenAppUpgrade(BridgeRequest<DefaultRequest, DefaultResponse> request);

	boolean doActionOpenViProfile(BridgeRequest<OpenViProfileReq, DefaultResponse> request);

	boolean doActionGoLogout(BridgeRequest<DefaultRequest, DefaultResponse> request);

	boolean doActionGetWnsConfigReq(BridgeRequest<GetWnsConfigReq, GetWnsConfigRsp> request);
	
	boolean doActionRegistervirtualIdolTestEvent(BridgeRequest<VidolTestEventReq, DefaultResponse> request);
	
	boolean doActionUnregistervirtualIdolTestEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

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
