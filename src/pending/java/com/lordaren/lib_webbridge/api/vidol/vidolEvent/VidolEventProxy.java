package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.vidol.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.vidol.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecycleListener;

/**
 * Page-facing register and unregister actions for the nine events, plus the lifecycle callbacks
 * from LifecycleListener.
 */
public interface VidolEventProxy extends LifecycleListener {
			/**
			 * Each register action takes its event's Req type, which adds only id to what
			 * CallbackNameHolder holds.
			 */
			boolean doActionRegisterasrChangeEvent(BridgeRequest<AsrChangeEventReq, DefaultResponse> bridgeRequest);
		boolean doActionRegisterasrInterruptEvent(BridgeRequest<AsrInterruptEventReq, DefaultResponse> bridgeRequest);
		boolean doActionRegisterasrResultEvent(BridgeRequest<AsrResultEventReq, DefaultResponse> bridgeRequest);
		boolean doActionRegisterasrVolumEvent(BridgeRequest<AsrVolumEventReq, DefaultResponse> bridgeRequest);
		boolean doActionRegisterimageCropEvent(BridgeRequest<ImageCropEventReq, DefaultResponse> bridgeRequest);
		boolean doActionRegistertapeErrorEvent(BridgeRequest<TapeErrorEventReq, DefaultResponse> bridgeRequest);
		boolean doActionRegistertapeFinishEvent(BridgeRequest<TapeFinishEventReq, DefaultResponse> bridgeRequest);
		boolean doActionRegistertapeProcessEvent(BridgeRequest<TapeProcessEventReq, DefaultResponse> bridgeRequest);
		boolean doActionRegisterwebPageExitEvent(BridgeRequest<WebPageExitEventReq, DefaultResponse> bridgeRequest);

	/**
	 * Unregister actions all take DefaultRequest, so no event-specific data such as id arrives
	 * with them.
	 */
	boolean doActionUnregisterasrChangeEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
		boolean doActionUnregisterasrInterruptEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
		boolean doActionUnregisterasrResultEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
		boolean doActionUnregisterasrVolumEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
		boolean doActionUnregisterimageCropEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
		boolean doActionUnregistertapeErrorEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
		boolean doActionUnregistertapeFinishEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
		boolean doActionUnregistertapeProcessEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
		boolean doActionUnregisterwebPageExitEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

	
	/**
	 * Redeclared from LifecycleListener; implementers must handle all six callbacks.
	 */
	@Override
	void onResume(BridgeContext ctx);

	@Override
	void onPause(BridgeContext ctx);

	@Override
	void onDestroy(BridgeContext ctx);

	@Override
	void onCreate(BridgeContext ctx);

	/**
	 * Android result callbacks with the same parameters as the Activity methods.
	 */
	@Override
	void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
		

}
