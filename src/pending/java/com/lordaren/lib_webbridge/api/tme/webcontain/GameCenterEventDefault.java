package com.lordaren.lib_webbridge.api.tme.webcontain;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import app.display.InstanceHolder;
import app.display.WebLog;
import web.bridge.EventSender;

/**
 * Pushes native game-center events to the web side. A successful send wraps the payload with code
 * 0. If wrapping or serializing fails, an error wrapper goes out under the same event name
 * instead, carrying code -60, the exception message and no payload.
 */
public class GameCenterEventDefault implements GameCenterEvent {

    private final static String TAG = "GameCenterEventDefault";
    /**
     * These event names are passed to sendEvent. The numeric suffixes do not follow the order of
     * the send methods, so match each method to its constant by name, not by number.
     */
    public final static String GAMECENTER_EVENT_1 = "notifyLinkStateEvent";
    public final static String GAMECENTER_EVENT_2 = "notifySpeakingStateEvent";
    public final static String GAMECENTER_EVENT_3 = "notifyMicInfoEvent";
    public final static String GAMECENTER_EVENT_4 = "notifyVoiceRecognizeEventInKtv";
    public final static String GAMECENTER_EVENT_5 = "ktvWindowChange";
    private final EventSender mBridgeSendEvent;
    /**
     * A null sender is accepted. Every send method then returns without sending anything.
     */
    public GameCenterEventDefault(EventSender mBridgeSendEvent) {
        this.mBridgeSendEvent = mBridgeSendEvent;

    }


    /**
     * All five senders follow one pattern and differ only in event name and payload type. A new
     * event needs both a constant here and a matching method.
     */
    @Override
    public void sendktvWindowChange(final KtvWindowChangeRspEventMsg event) {
        if (null != mBridgeSendEvent) {
            try {
                BridgeBaseRspWrap<KtvWindowChangeRspEventMsg> base = new BridgeBaseRspWrap<>(0L,event);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_5, InstanceHolder.getInstance().toJson(base));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG,"sendktvWindowChange err", e);
                BridgeBaseRspErrWrap<KtvWindowChangeRspEventMsg> w = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L, null);
                // The error send is outside any try, so an exception thrown here reaches the
                // caller.
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_5, InstanceHolder.getInstance().toJson(w));
            }
        }
    }

    @Override
    public void sendnotifyLinkStateEvent(final NotifyLinkStateEventRspEventMsg event) {
        if (null != mBridgeSendEvent) {
            try {
                BridgeBaseRspWrap<NotifyLinkStateEventRspEventMsg> base = new BridgeBaseRspWrap<>(0L,event);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_1, InstanceHolder.getInstance().toJson(base));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG,"sendnotifyLinkStateEvent err", e);
                BridgeBaseRspErrWrap<NotifyLinkStateEventRspEventMsg> w = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L, null);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_1, InstanceHolder.getInstance().toJson(w));
            }
        }
    }

    @Override
    public void sendnotifyMicInfoEvent(final NotifyMicInfoEventRspEventMsg event) {
        if (null != mBridgeSendEvent) {
            try {
                BridgeBaseRspWrap<NotifyMicInfoEventRspEventMsg> base = new BridgeBaseRspWrap<>(0L,event);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_3, InstanceHolder.getInstance().toJson(base));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG,"sendnotifyMicInfoEvent err", e);
                BridgeBaseRspErrWrap<NotifyMicInfoEventRspEventMsg> w = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L, null);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_3, InstanceHolder.getInstance().toJson(w));
            }
        }
    }

    @Override
    public void sendnotifySpeakingStateEvent(final NotifySpeakingStateEventRspEventMsg event) {
        if (null != mBridgeSendEvent) {
            try {
                BridgeBaseRspWrap<NotifySpeakingStateEventRspEventMsg> base = new BridgeBaseRspWrap<>(0L,event);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_2, InstanceHolder.getInstance().toJson(base));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG,"sendnotifySpeakingStateEvent err", e);
                BridgeBaseRspErrWrap<NotifySpeakingStateEventRspEventMsg> w = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L, null);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_2, InstanceHolder.getInstance().toJson(w));
            }
        }
    }

    @Override
    public void sendnotifyVoiceRecognizeEventInKtv(final NotifyVoiceRecognizeEventInKtvRspEventMsg event) {
        if (null != mBridgeSendEvent) {
            try {
                BridgeBaseRspWrap<NotifyVoiceRecognizeEventInKtvRspEventMsg> base = new BridgeBaseRspWrap<>(0L,event);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_4, InstanceHolder.getInstance().toJson(base));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG,"sendnotifyVoiceRecognizeEventInKtv err", e);
                BridgeBaseRspErrWrap<NotifyVoiceRecognizeEventInKtvRspEventMsg> w = new BridgeBaseRspErrWrap<>(e.getMessage(),-60L, null);
                mBridgeSendEvent.sendEvent(GAMECENTER_EVENT_4, InstanceHolder.getInstance().toJson(w));
            }
        }
    }
}
