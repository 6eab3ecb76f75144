package com.lordaren.lib_webbridge.api.tme.live;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Pushes live events to the page. Each send wraps the payload with code 0. If building or sending
 * that throws, the error is logged and a second event goes out under the same name, carrying code
 * -60, the exception message and null data.
 */
public class LiveEventDefault implements LiveEvent {
	/**
	 * These names must equal the EVENT_NAME constants of the payload classes. LiveProxyDefault
	 * registers those constants, while the sends below use these.
	 */
	public static final String LIVE_EVENT_1 = "commentKeywordListener";
	/**
	 * The spelling notifyiThemeId is part of the wire name and must match
	 * NotifyiThemeIdRspEventMsg.EVENT_NAME exactly.
	 */
	public static final String LIVE_EVENT_2 = "notifyiThemeId";
	public static final String LIVE_EVENT_3 = "notifyScrollEnabled";
	public static final String LIVE_EVENT_4 = "notifyContentOffsetY";
	public static final String LIVE_EVENT_5 = "notifyAppear";
	public static final String LIVE_EVENT_6 = "notifyDisappear";
	public static final String LIVE_EVENT_7 = "liveGameSwitchListener";
	private static final String TAG = "LiveEventDefault";
	/**
	 * May be null. In that case every send method returns without doing anything.
	 */
	private final EventSender mBridgeSendEvent;

	public LiveEventDefault(EventSender mBridgeSendEvent) {
		this.mBridgeSendEvent = mBridgeSendEvent;
	}

	/**
	 * A null event is not rejected here; it is passed to the wrapper as is. All the send methods
	 * below follow this same shape.
	 */
	@Override
	public void sendcommentKeywordListener(CommentKeywordRspEventMsg event) {
		if(mBridgeSendEvent!=null){
			try {
				BridgeBaseRspWrap<CommentKeywordRspEventMsg> wrap = new BridgeBaseRspWrap<>(0L,event);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_1, InstanceHolder.getInstance().toJson(wrap));
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG,"sendcommentKeywordListener err",e);
				// The fallback send sits inside the catch with no try of its own. If it throws
				// too, that exception leaves the method.
				BridgeBaseRspErrWrap<Object> wrap = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_1, InstanceHolder.getInstance().toJson(wrap));
			}
		}
	}
	@Override
	public void sendliveGameSwitchListener(LiveGameSwitchListenerRspEventMsg event) {
		if(mBridgeSendEvent!=null){
			try {
				BridgeBaseRspWrap<LiveGameSwitchListenerRspEventMsg> wrap = new BridgeBaseRspWrap<>(0L,event);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_7, InstanceHolder.getInstance().toJson(wrap));
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG,"sendliveGameSwitchListener err",e);
				BridgeBaseRspErrWrap<Object> wrap = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_7, InstanceHolder.getInstance().toJson(wrap));
			}
		}
	}
	@Override
	public void sendnotifyAppear(NotifyAppearRspEventMsg event) {
		if(mBridgeSendEvent!=null){
			try {
				BridgeBaseRspWrap<NotifyAppearRspEventMsg> wrap = new BridgeBaseRspWrap<>(0L,event);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_5, InstanceHolder.getInstance().toJson(wrap));
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG,"sendnotifyAppear err",e);
				BridgeBaseRspErrWrap<Object> wrap = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_5, InstanceHolder.getInstance().toJson(wrap));
			}
		}
	}
	@Override
	public void sendnotifyContentOffsetY(NotifyContentOffsetYRspEventMsg event) {
		if(mBridgeSendEvent!=null){
			try {
				BridgeBaseRspWrap<NotifyContentOffsetYRspEventMsg> wrap = new BridgeBaseRspWrap<>(0L,event);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_4, InstanceHolder.getInstance().toJson(wrap));
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG,"sendnotifyContentOffsetY err",e);
				BridgeBaseRspErrWrap<Object> wrap = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_4, InstanceHolder.getInstance().toJson(wrap));
			}
		}
	}
	@Override
	public void sendnotifyDisappear(NotifyDisappearRspEventMsg event) {
		if(mBridgeSendEvent!=null){
			try {
				BridgeBaseRspWrap<NotifyDisappearRspEventMsg> wrap = new BridgeBaseRspWrap<>(0L,event);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_6, InstanceHolder.getInstance().toJson(wrap));
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG,"sendnotifyDisappear err",e);
				BridgeBaseRspErrWrap<Object> wrap = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_6, InstanceHolder.getInstance().toJson(wrap));
			}
		}
	}
	@Override
	public void sendnotifyScrollEnabled(NotifyScrollEnabledRspEventMsg event) {
		if(mBridgeSendEvent!=null){
			try {
				BridgeBaseRspWrap<NotifyScrollEnabledRspEventMsg> wrap = new BridgeBaseRspWrap<>(0L,event);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_3, InstanceHolder.getInstance().toJson(wrap));
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG,"sendnotifyScrollEnabled err",e);
				BridgeBaseRspErrWrap<Object> wrap = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_3, InstanceHolder.getInstance().toJson(wrap));
			}
		}
	}
	@Override
	public void sendnotifyiThemeId(NotifyiThemeIdRspEventMsg event) {
		if(mBridgeSendEvent!=null){
			try {
				BridgeBaseRspWrap<NotifyiThemeIdRspEventMsg> wrap = new BridgeBaseRspWrap<>(0L,event);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_2, InstanceHolder.getInstance().toJson(wrap));
			} catch (Exception e) {
				WebLog.errorWithThrowable(TAG,"sendnotifyiThemeId err",e);
				BridgeBaseRspErrWrap<Object> wrap = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent(LIVE_EVENT_2, InstanceHolder.getInstance().toJson(wrap));
			}
		}
	}
}
