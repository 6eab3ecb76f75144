package com.lordaren.lib_webbridge.api.tme.webcontain;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Sends the four live interactive game events to the page. Each payload goes out wrapped with code
 * 0, and if that throws, an error wrap with code -60 goes out under the same event name.
 */
public class LiveInteractGameEventDefault implements LiveInteractGameEvent {

    private static final String TAG = "LiveInteractGameEventDefault";

    /**
     * These are the event names the page listens on. LIVEINTERACTGAME_EVENT_2 equals
     * LiveCloseRspEventMsg.EVENT_NAME, so change both together.
     */
    public static final String LIVEINTERACTGAME_EVENT_1 = "liveInteractGameWindowChange";

    public static final String LIVEINTERACTGAME_EVENT_2 = "liveClose";

    public static final String LIVEINTERACTGAME_EVENT_3 = "notifyGameCommentMsgEvent";

    public static final String LIVEINTERACTGAME_EVENT_4 = "notifyVoiceRecognizeEvent";

    private final EventSender mBridgeSendEvent;

    /**
     * bridgeSendEvent may be null, and every send method then does nothing.
     */
    public LiveInteractGameEventDefault(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    @Override
    public void sendliveInteractGameWindowChange(LiveInteractGameWindowChangeRspEventMsg rsp) {
        // Without a sender the event is dropped with no log entry.
        if (mBridgeSendEvent != null) {
            try {
                // The wrap pairs code 0 with rsp and goes through InstanceHolder.getInstance().t,
                // and sendEvent gets the resulting string.
                String rspString = InstanceHolder.getInstance().t(new BridgeBaseRspWrap<>(0L, rsp));
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_1, rspString);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendliveInteractGameWindowChange err", e);
                // The error wrap carries the exception message, code -60 as in the plugin's
                // conversion errors, and null data.
                String errRspString = InstanceHolder.getInstance().t
                        (new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null));
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_1, errRspString);
            }
        }
    }

    @Override
    public void sendliveClose(LiveCloseRspEventMsg rsp) {
        if (mBridgeSendEvent != null) {
            try {
                String rspString = InstanceHolder.getInstance().t(new BridgeBaseRspWrap<>(0L, rsp));
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_2, rspString);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendliveClose err", e);
                String errRspString = InstanceHolder.getInstance().t
                        (new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null));
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_2, errRspString);
            }
        }
    }

    @Override
    public void sendnotifyGameCommentMsgEvent(NotifyCommentMsgEventRspEventMsg rsp) {
        if (mBridgeSendEvent != null) {
            try {
                String rspString = InstanceHolder.getInstance().t(new BridgeBaseRspWrap<>(0L, rsp));
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_3, rspString);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendnotifyGameCommentMsgEvent err", e);
                String errRspString = InstanceHolder.getInstance().t
                        (new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null));
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_3, errRspString);
            }
        }
    }

    @Override
    public void sendnotifyVoiceRecognizeEvent(NotifyVoiceRecognizeEventRspEventMsg rsp) {
        if (mBridgeSendEvent != null) {
            try {
                String rspString = InstanceHolder.getInstance().t(new BridgeBaseRspWrap<>(0L, rsp));
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_4, rspString);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendnotifyVoiceRecognizeEvent err", e);
                String errRspString = InstanceHolder.getInstance().t
                        (new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null));
                mBridgeSendEvent.sendEvent(LIVEINTERACTGAME_EVENT_4, errRspString);
            }
        }
    }
}
