package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

public class TmetownEventDefault implements TmetownEvent {

    private static final String TAG = "TmetownEventDefault";

    public static final String TMETOWN_EVENT_1 = "TownStateEvent";

    /**
     * May be null, in which case sendTownStateEvent drops every event.
     */
    private final EventSender mBridgeSendEvent;

    public TmetownEventDefault(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    @Override
    public void sendTownStateEvent(TownStateEventRspEventMsg data) {
        if (mBridgeSendEvent != null) {
            try {
                // Code 0 marks a normal event. The wrap is turned into JSON before sending.
                BridgeBaseRspWrap<TownStateEventRspEventMsg> wrap = new BridgeBaseRspWrap<>(0L, data);
                mBridgeSendEvent.sendEvent(TMETOWN_EVENT_1, InstanceHolder.getInstance().toJson(wrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendTownStateEvent err", e);
                // On failure the same event name carries an error wrap instead, with code -60 and
                // the exception message.
                BridgeBaseRspErrWrap wrap = new BridgeBaseRspErrWrap(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(TMETOWN_EVENT_1, InstanceHolder.getInstance().toJson(wrap));
            }
        }
    }

}
