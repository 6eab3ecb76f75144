package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * 外部事件类
 */
public class AiSingPlayerEventDefault implements AiSingPlayerEvent  {
    /**
	* 逻辑实现类的类名
	*/
	private static final String TAG = "AiSingPlayerEventDefault";
	/**
	 * These are the same strings that the send methods below and the proxy's register and
	 * unregister calls write as literals. When renaming an event, change every copy together.
	 */
	public static final String AISINGPLAYER_EVENT_1 = "onAiSingPlayerPlay";
	public static final String AISINGPLAYER_EVENT_2 = "onAiSingPlayerPause";
	public static final String AISINGPLAYER_EVENT_3 = "onAiSingPlayerStop";
	public static final String AISINGPLAYER_EVENT_4 = "onAiSingPlayerPrepared";
	public static final String AISINGPLAYER_EVENT_5 = "onAiSingPlayerComplete";
	public static final String AISINGPLAYER_EVENT_6 = "onAiSingPlayerError";
	public static final String AISINGPLAYER_EVENT_7 = "onAiSingPlayerProgress";
	public static final String AISINGPLAYER_EVENT_8 = "onAiSingPlayerBuffering";
	public static final String AISINGPLAYER_EVENT_9 = "onAiSingPlayerBuffered";
	public static final String AISINGPLAYER_EVENT_10 = "onAiSingPlayerDestroy";
	
	/**
	 * May be null; in that case every send method returns without sending or logging anything.
	 */
	private final EventSender  mBridgeSendEvent;
	public AiSingPlayerEventDefault(EventSender sendEvent) {
		mBridgeSendEvent = sendEvent;
	}
	@Override
	public void sendonAiSingPlayerBuffered(OnAiSingPlayerBufferedRspEventMsg event) {
		if(mBridgeSendEvent != null) {
			try {
				// A normal event is wrapped with result code 0L around the event data.
				BridgeBaseRspWrap<OnAiSingPlayerBufferedRspEventMsg> one = new BridgeBaseRspWrap<OnAiSingPlayerBufferedRspEventMsg>(0L,event);
				mBridgeSendEvent.sendEvent("onAiSingPlayerBuffered", InstanceHolder.getInstance().toJson(one));
			}catch(Exception e) {
				WebLog.errorWithThrowable(TAG, "sendonAiSingPlayerBuffered err", e);
				BridgeBaseRspErrWrap<OnAiSingPlayerBufferedRspEventMsg> one = new BridgeBaseRspErrWrap<OnAiSingPlayerBufferedRspEventMsg>(e.getMessage(),-60L,null);
				// This fallback send runs outside the try, so an exception it throws propagates to
				// the caller.
				mBridgeSendEvent.sendEvent("onAiSingPlayerBuffered", InstanceHolder.getInstance().toJson(one));
			}
	
		}
	}

	/**
	 * Every remaining send method repeats sendonAiSingPlayerBuffered exactly, changing only the
	 * event name and message type. The success code 0L and failure code -60L are the same for all
	 * of them.
	 */
	@Override
	public void sendonAiSingPlayerBuffering(OnAiSingPlayerBufferingRspEventMsg event) {
		if(mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap<OnAiSingPlayerBufferingRspEventMsg> one = new BridgeBaseRspWrap<OnAiSingPlayerBufferingRspEventMsg>(0L,event);
				mBridgeSendEvent.sendEvent("onAiSingPlayerBuffering", InstanceHolder.getInstance().toJson(one));
			}catch(Exception e) {
				WebLog.errorWithThrowable(TAG, "sendonAiSingPlayerBuffering err", e);
				BridgeBaseRspErrWrap<OnAiSingPlayerBufferingRspEventMsg> one = new BridgeBaseRspErrWrap<OnAiSingPlayerBufferingRspEventMsg>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent("onAiSingPlayerBuffering", InstanceHolder.getInstance().toJson(one));
			}
	
		}
	}

	@Override
	public void sendonAiSingPlayerComplete(OnAiSingPlayerCompleteRspEventMsg event) {
		if(mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap<OnAiSingPlayerCompleteRspEventMsg> one = new BridgeBaseRspWrap<OnAiSingPlayerCompleteRspEventMsg>(0L,event);
				mBridgeSendEvent.sendEvent("onAiSingPlayerComplete", InstanceHolder.getInstance().toJson(one));
			}catch(Exception e) {
				WebLog.errorWithThrowable(TAG, "sendonAiSingPlayerComplete err", e);
				BridgeBaseRspErrWrap<OnAiSingPlayerCompleteRspEventMsg> one = new BridgeBaseRspErrWrap<OnAiSingPlayerCompleteRspEventMsg>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent("onAiSingPlayerComplete", InstanceHolder.getInstance().toJson(one));
			}
	
		}
	}

	@Override
	public void sendonAiSingPlayerDestroy(OnAiSingPlayerDestroyRspEventMsg event) {
		if(mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap<OnAiSingPlayerDestroyRspEventMsg> one = new BridgeBaseRspWrap<OnAiSingPlayerDestroyRspEventMsg>(0L,event);
				mBridgeSendEvent.sendEvent("onAiSingPlayerDestroy", InstanceHolder.getInstance().toJson(one));
			}catch(Exception e) {
				WebLog.errorWithThrowable(TAG, "sendonAiSingPlayerDestroy err", e);
				BridgeBaseRspErrWrap<OnAiSingPlayerDestroyRspEventMsg> one = new BridgeBaseRspErrWrap<OnAiSingPlayerDestroyRspEventMsg>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent("onAiSingPlayerDestroy", InstanceHolder.getInstance().toJson(one));
			}
	
		}
	}

	@Override
	public void sendonAiSingPlayerError(OnAiSingPlayerErrorRspEventMsg event) {
		if(mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap<OnAiSingPlayerErrorRspEventMsg> one = new BridgeBaseRspWrap<OnAiSingPlayerErrorRspEventMsg>(0L,event);
				mBridgeSendEvent.sendEvent("onAiSingPlayerError", InstanceHolder.getInstance().toJson(one));
			}catch(Exception e) {
				WebLog.errorWithThrowable(TAG, "sendonAiSingPlayerError err", e);
				BridgeBaseRspErrWrap<OnAiSingPlayerErrorRspEventMsg> one = new BridgeBaseRspErrWrap<OnAiSingPlayerErrorRspEventMsg>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent("onAiSingPlayerError", InstanceHolder.getInstance().toJson(one));
			}
	
		}
	}

	@Override
	public void sendonAiSingPlayerPause(OnAiSingPlayerPauseRspEventMsg event) {
		if(mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap<OnAiSingPlayerPauseRspEventMsg> one = new BridgeBaseRspWrap<OnAiSingPlayerPauseRspEventMsg>(0L,event);
				mBridgeSendEvent.sendEvent("onAiSingPlayerPause", InstanceHolder.getInstance().toJson(one));
			}catch(Exception e) {
				WebLog.errorWithThrowable(TAG, "sendonAiSingPlayerPause err", e);
				BridgeBaseRspErrWrap<OnAiSingPlayerPauseRspEventMsg> one = new BridgeBaseRspErrWrap<OnAiSingPlayerPauseRspEventMsg>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent("onAiSingPlayerPause", InstanceHolder.getInstance().toJson(one));
			}
	
		}
	}

	@Override
	public void sendonAiSingPlayerPlay(OnAiSingPlayerPlayRspEventMsg event) {
		if(mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap<OnAiSingPlayerPlayRspEventMsg> one = new BridgeBaseRspWrap<OnAiSingPlayerPlayRspEventMsg>(0L,event);
				mBridgeSendEvent.sendEvent("onAiSingPlayerPlay", InstanceHolder.getInstance().toJson(one));
			}catch(Exception e) {
				WebLog.errorWithThrowable(TAG, "sendonAiSingPlayerPlay err", e);
				BridgeBaseRspErrWrap<OnAiSingPlayerPlayRspEventMsg> one = new BridgeBaseRspErrWrap<OnAiSingPlayerPlayRspEventMsg>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent("onAiSingPlayerPlay", InstanceHolder.getInstance().toJson(one));
			}
	
		}
	}

	@Override
	public void sendonAiSingPlayerPrepared(OnAiSingPlayerPreparedRspEventMsg event) {
		if(mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap<OnAiSingPlayerPreparedRspEventMsg> one = new BridgeBaseRspWrap<OnAiSingPlayerPreparedRspEventMsg>(0L,event);
				mBridgeSendEvent.sendEvent("onAiSingPlayerPrepared", InstanceHolder.getInstance().toJson(one));
			}catch(Exception e) {
				WebLog.errorWithThrowable(TAG, "sendonAiSingPlayerPrepared err", e);
				BridgeBaseRspErrWrap<OnAiSingPlayerPreparedRspEventMsg> one = new BridgeBaseRspErrWrap<OnAiSingPlayerPreparedRspEventMsg>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent("onAiSingPlayerPrepared", InstanceHolder.getInstance().toJson(one));
			}
	
		}
	}

	@Override
	public void sendonAiSingPlayerProgress(OnAiSingPlayerProgressRspEventMsg event) {
		if(mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap<OnAiSingPlayerProgressRspEventMsg> one = new BridgeBaseRspWrap<OnAiSingPlayerProgressRspEventMsg>(0L,event);
				mBridgeSendEvent.sendEvent("onAiSingPlayerProgress", InstanceHolder.getInstance().toJson(one));
			}catch(Exception e) {
				WebLog.errorWithThrowable(TAG, "sendonAiSingPlayerProgress err", e);
				BridgeBaseRspErrWrap<OnAiSingPlayerProgressRspEventMsg> one = new BridgeBaseRspErrWrap<OnAiSingPlayerProgressRspEventMsg>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent("onAiSingPlayerProgress", InstanceHolder.getInstance().toJson(one));
			}
	
		}
	}

	@Override
	public void sendonAiSingPlayerStop(OnAiSingPlayerStopRspEventMsg event) {
		if(mBridgeSendEvent != null) {
			try {
				BridgeBaseRspWrap<OnAiSingPlayerStopRspEventMsg> one = new BridgeBaseRspWrap<OnAiSingPlayerStopRspEventMsg>(0L,event);
				mBridgeSendEvent.sendEvent("onAiSingPlayerStop", InstanceHolder.getInstance().toJson(one));
			}catch(Exception e) {
				WebLog.errorWithThrowable(TAG, "sendonAiSingPlayerStop err", e);
				BridgeBaseRspErrWrap<OnAiSingPlayerStopRspEventMsg> one = new BridgeBaseRspErrWrap<OnAiSingPlayerStopRspEventMsg>(e.getMessage(),-60L,null);
				mBridgeSendEvent.sendEvent("onAiSingPlayerStop", InstanceHolder.getInstance().toJson(one));
			}
	
		}
	}
}
