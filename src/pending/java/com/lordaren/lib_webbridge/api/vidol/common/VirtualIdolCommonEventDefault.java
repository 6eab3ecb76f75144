package com.lordaren.lib_webbridge.api.vidol.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Wraps each message with code 0 and sends it under its event name. With a null sender every event
 * is dropped without notice.
 */
public class VirtualIdolCommonEventDefault implements VirtualIdolCommonEvent {
	
	private final EventSender mBridgeSendEvent;
	private static final String TAG = "VirtualIdolCommonEventDefault";
	/**
	 * These strings equal the EVENT_NAME constants of the message classes. Keep both in step.
	 */
	public static final String VIRTUALIDOLCOMMON_EVENT_1 = "virtualIdolTestEvent";
	public static final String VIRTUALIDOLCOMMON_EVENT_2 = "accountLoginEvent";
	public static final String VIRTUALIDOLCOMMON_EVENT_3 = "accountLogoutEvent";
	
	public VirtualIdolCommonEventDefault(EventSender sendEvent) {
		mBridgeSendEvent = sendEvent;
	}
	
	@Override
    public void sendaccountLoginEvent(AccountLoginEventRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap baseRsp = new BridgeBaseRspWrap(0L, msg);
                mBridgeSendEvent.sendEvent(VIRTUALIDOLCOMMON_EVENT_2, InstanceHolder.getInstance().toJson(baseRsp));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendaccountLoginEvent err", e);
	
	            // On failure the same event is sent again with code -60 and the exception message
	            // in place of the payload.
	            BridgeBaseRspErrWrap err = new BridgeBaseRspErrWrap(e.getMessage(), -60L, null);
	            // An exception thrown here is not caught and reaches the caller.
	            mBridgeSendEvent.sendEvent(VIRTUALIDOLCOMMON_EVENT_2, InstanceHolder.getInstance().toJson(err));
	        }
        }
    }

	@Override
    public void sendaccountLogoutEvent(AccountLogoutEventRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap baseRsp = new BridgeBaseRspWrap(0L, msg);
                mBridgeSendEvent.sendEvent(VIRTUALIDOLCOMMON_EVENT_3, InstanceHolder.getInstance().toJson(baseRsp));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendaccountLogoutEvent err", e);
	
	            // Same -60 fallback as the login event. A second failure is not caught.
	            BridgeBaseRspErrWrap err = new BridgeBaseRspErrWrap(e.getMessage(), -60L, null);
	            mBridgeSendEvent.sendEvent(VIRTUALIDOLCOMMON_EVENT_3, InstanceHolder.getInstance().toJson(err));
	        }
        }
    }

	@Override
    public void sendvirtualIdolTestEvent(VidolTestEventRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap baseRsp = new BridgeBaseRspWrap(0L, msg);
                mBridgeSendEvent.sendEvent(VIRTUALIDOLCOMMON_EVENT_1, InstanceHolder.getInstance().toJson(baseRsp));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendvirtualIdolTestEvent err", e);
	
	            // Same -60 fallback as the login event. A second failure is not caught.
	            BridgeBaseRspErrWrap err = new BridgeBaseRspErrWrap(e.getMessage(), -60L, null);
	            mBridgeSendEvent.sendEvent(VIRTUALIDOLCOMMON_EVENT_1, InstanceHolder.getInstance().toJson(err));
	        }
        }
    }
}
