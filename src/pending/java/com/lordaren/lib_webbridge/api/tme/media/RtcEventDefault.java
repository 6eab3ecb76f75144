package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import app.display.InstanceHolder;
import app.display.WebLog;

import web.bridge.EventSender;

/**
 * RtcEvent实现类
 */
public class RtcEventDefault implements RtcEvent {
    /**
     * Event name used for both the success and the error message.
     */
    public static final String RTC_EVENT_1 = "TRTCStateEvent";
    private static final String TAG = "RtcEventDefault";
    private final EventSender mBridgeSendEvent;

    public RtcEventDefault(EventSender mBridgeSendEvent) {
        this.mBridgeSendEvent = mBridgeSendEvent;
    }

    @Override
    public void sendTRTCStateEvent(TRTCStateEventRspEventMsg eventMsg) {
        // With a null sender, the event is dropped without logging.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<TRTCStateEventRspEventMsg> msg =
                        new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(RTC_EVENT_1, InstanceHolder.getInstance().toJson(msg));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendTRTCStateEvent err", e);
                BridgeBaseRspErrWrap<TRTCStateEventRspEventMsg> errorMsg =
                        new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                // Not guarded; if toJson or sendEvent throws here, the exception leaves the
                // method.
                mBridgeSendEvent.sendEvent(RTC_EVENT_1, InstanceHolder.getInstance().toJson(errorMsg));
            }
        }
    }
}
