package com.lordaren.lib_webbridge.api.vidol.vidolEvent;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Wraps each message, serializes it to JSON and pushes it through the EventSender. All nine
 * methods share this flow; only the event name differs.
 */
public class VidolEventEventDefault implements VidolEventEvent {
   			private static final String TAG = "VidolEventEventDefault";
   
				/**
				 * Numbering does not follow the interface order. The name sent to the page comes
				 * from these constants, not from each message's EVENT_NAME, so both must stay
				 * equal.
				 */
				public static final String VIDOLEVENT_EVENT_1 =  "asrResultEvent";
    	public static final String VIDOLEVENT_EVENT_2 =  "asrChangeEvent";
    	public static final String VIDOLEVENT_EVENT_3 =  "asrVolumEvent";
    	public static final String VIDOLEVENT_EVENT_4 =  "asrInterruptEvent";
    	public static final String VIDOLEVENT_EVENT_5 =  "webPageExitEvent";
    	public static final String VIDOLEVENT_EVENT_6 =  "tapeFinishEvent";
    	public static final String VIDOLEVENT_EVENT_7 =  "tapeProcessEvent";
    	public static final String VIDOLEVENT_EVENT_8 =  "tapeErrorEvent";
    	public static final String VIDOLEVENT_EVENT_9 =  "imageCropEvent";

		/**
		 * May be null; every send method then does nothing.
		 */
		private final EventSender mBridgeSendEvent;
	public VidolEventEventDefault(EventSender bridgeSendEvent) {
		mBridgeSendEvent = bridgeSendEvent;
	}

	
	@Override
	public void sendasrChangeEvent(AsrChangeEventRspEventMsg msg) {
		// With no sender the event is dropped without any log.
		if (mBridgeSendEvent != null) {
			try {
				// 0L is the code sent with every normal event; the error path below uses -60.
				BridgeBaseRspWrap wrapData = new BridgeBaseRspWrap<>(0L, msg);
				// Serialization is inside the try, so a toJson failure reaches the catch before
				// anything is sent.
				String str = InstanceHolder.getInstance().toJson(wrapData);
				// If sendEvent itself throws, the catch sends a second time under the same name.
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_2,str);
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG, "sendasrChangeEvent err", e);
				// The page gets the exception message with code -60 and a null payload;
				// getMessage() may be null.
				BridgeBaseRspErrWrap errWrapData = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
				// Not guarded: an exception from toJson or sendEvent here propagates to the
				// caller.
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_2,InstanceHolder.getInstance().toJson(errWrapData));
			}
		}
	}
	

	@Override
	public void sendasrInterruptEvent(AsrInterruptEventRspEventMsg msg) {
		if (mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap wrapData = new BridgeBaseRspWrap<>(0L, msg);
				String str = InstanceHolder.getInstance().toJson(wrapData);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_4,str);
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG, "sendasrInterruptEvent err", e);
				BridgeBaseRspErrWrap errWrapData = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_4,InstanceHolder.getInstance().toJson(errWrapData));
			}
		}
	}
	

	@Override
	public void sendasrResultEvent(AsrResultEventRspEventMsg msg) {
		if (mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap wrapData = new BridgeBaseRspWrap<>(0L, msg);
				String str = InstanceHolder.getInstance().toJson(wrapData);
				// asrResultEvent uses VIDOLEVENT_EVENT_1; each method must keep its own constant,
				// or the page hears the wrong event.
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_1,str);
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG, "sendasrResultEvent err", e);
				BridgeBaseRspErrWrap errWrapData = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_1,InstanceHolder.getInstance().toJson(errWrapData));
			}
		}
	}
	

	@Override
	public void sendasrVolumEvent(AsrVolumEventRspEventMsg msg) {
		if (mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap wrapData = new BridgeBaseRspWrap<>(0L, msg);
				String str = InstanceHolder.getInstance().toJson(wrapData);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_3,str);
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG, "sendasrVolumEvent err", e);
				BridgeBaseRspErrWrap errWrapData = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_3,InstanceHolder.getInstance().toJson(errWrapData));
			}
		}
	}
	

	@Override
	public void sendimageCropEvent(ImageCropEventRspEventMsg msg) {
		if (mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap wrapData = new BridgeBaseRspWrap<>(0L, msg);
				String str = InstanceHolder.getInstance().toJson(wrapData);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_9,str);
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG, "sendimageCropEvent err", e);
				BridgeBaseRspErrWrap errWrapData = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_9,InstanceHolder.getInstance().toJson(errWrapData));
			}
		}
	}
	

	@Override
	public void sendtapeErrorEvent(TapeErrorEventRspEventMsg msg) {
		if (mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap wrapData = new BridgeBaseRspWrap<>(0L, msg);
				String str = InstanceHolder.getInstance().toJson(wrapData);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_8,str);
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG, "sendtapeErrorEvent err", e);
				BridgeBaseRspErrWrap errWrapData = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_8,InstanceHolder.getInstance().toJson(errWrapData));
			}
		}
	}
	

	@Override
	public void sendtapeFinishEvent(TapeFinishEventRspEventMsg msg) {
		if (mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap wrapData = new BridgeBaseRspWrap<>(0L, msg);
				String str = InstanceHolder.getInstance().toJson(wrapData);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_6,str);
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG, "sendtapeFinishEvent err", e);
				BridgeBaseRspErrWrap errWrapData = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_6,InstanceHolder.getInstance().toJson(errWrapData));
			}
		}
	}
	

	@Override
	public void sendtapeProcessEvent(TapeProcessEventRspEventMsg msg) {
		if (mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap wrapData = new BridgeBaseRspWrap<>(0L, msg);
				String str = InstanceHolder.getInstance().toJson(wrapData);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_7,str);
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG, "sendtapeProcessEvent err", e);
				BridgeBaseRspErrWrap errWrapData = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_7,InstanceHolder.getInstance().toJson(errWrapData));
			}
		}
	}
	

	@Override
	public void sendwebPageExitEvent(WebPageExitEventRspEventMsg msg) {
		if (mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap wrapData = new BridgeBaseRspWrap<>(0L, msg);
				String str = InstanceHolder.getInstance().toJson(wrapData);
				// webPageExitEvent goes out under VIDOLEVENT_EVENT_5 through the same wrap and
				// error path.
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_5,str);
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG, "sendwebPageExitEvent err", e);
				BridgeBaseRspErrWrap errWrapData = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
				mBridgeSendEvent.sendEvent(VIDOLEVENT_EVENT_5,InstanceHolder.getInstance().toJson(errWrapData));
			}
		}
	}
	

}
