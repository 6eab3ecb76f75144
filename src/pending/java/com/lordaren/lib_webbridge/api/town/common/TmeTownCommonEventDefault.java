package com.lordaren.lib_webbridge.api.town.common;

import androidx.annotation.Nullable;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

public class TmeTownCommonEventDefault implements TmeTownCommonEvent {

    private static final String TAG = "TmeTownCommonEventDefault";

    public static final String TMETOWNCOMMON_EVENT_1 = "tmeTownTestEvent";

    private final EventSender mBridgeSendEvent;

    public TmeTownCommonEventDefault(@Nullable EventSender bridgeSendEvent) {
        this.mBridgeSendEvent = bridgeSendEvent;
    }

    /**
     * Does nothing when the EventSender is null, which the constructor allows.
     */
    @Override
    public void sendtmeTownTestEvent(TownTestEventRspEventMsg eventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                // A successful event is wrapped with code 0.
                BridgeBaseRspWrap eventMsgWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(TMETOWNCOMMON_EVENT_1, InstanceHolder.getInstance().toJson(eventMsgWrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendtmeTownTestEvent err", e);
                BridgeBaseRspErrWrap errEventMsgWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(TMETOWNCOMMON_EVENT_1, InstanceHolder.getInstance().toJson(errEventMsgWrap));
            }
        }
    }
}
