package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.BridgeEmpty;
import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

public class WesingThirdPartyGameEventDefault implements WesingThirdPartyGameEvent {
	private static final String TAG = "WesingThirdPartyGameEventDefault";
	public static final String WESINGTHIRDPARTYGAME_EVENT_1 = "wsgame_onPlayerSpeak";

	private final EventSender mBridgeSendEvent;

	public WesingThirdPartyGameEventDefault(EventSender bridgeSendEvent) {
		mBridgeSendEvent = bridgeSendEvent;
	}

	@Override
	public void sendwsgame_onPlayerSpeak(OnPlayerSpeakRspEventMsg eventMsg) {
		// A null sender turns every event into a silent no-op.
		if (mBridgeSendEvent != null) {
			try {
				// Code 0 marks success in the wrapped payload.
				BridgeBaseRspWrap<OnPlayerSpeakRspEventMsg> eventWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
				mBridgeSendEvent.sendEvent(WESINGTHIRDPARTYGAME_EVENT_1, InstanceHolder.getInstance().toJson(eventWrap));
			} catch (Exception ex) {
				WebLog.errorWithThrowable(TAG, "sendwsgame_onPlayerSpeak err", ex);
				// On failure the page still gets an event under the same name, with code -60, the
				// exception message and no data.
				BridgeBaseRspErrWrap<BridgeEmpty> eventErrWrap = new BridgeBaseRspErrWrap<>(ex.getMessage(), -60L, null);
				mBridgeSendEvent.sendEvent(WESINGTHIRDPARTYGAME_EVENT_1, InstanceHolder.getInstance().toJson(eventErrWrap));
			}
		}
	}
}
