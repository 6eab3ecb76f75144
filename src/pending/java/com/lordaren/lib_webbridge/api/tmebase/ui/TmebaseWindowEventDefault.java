package com.lordaren.lib_webbridge.api.tmebase.ui;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Pushes window-resize events to the page through the EventSender. When the sender is null, every
 * call does nothing.
 */
public class TmebaseWindowEventDefault implements TmebaseWindowEvent {
    private static final String TAG = "TmebaseWindowEventDefault";
    /**
     * Must stay equal to OnWindowResizeRspEventMsg.EVENT_NAME, the name that pages register for.
     */
    public static final String TMEBASEWINDOW_EVENT_1 = "tmebaseWindowApionWindowResize";

    private final EventSender mBridgeSendEvent;

    public TmebaseWindowEventDefault(EventSender bridgeSendEvent) {
        this.mBridgeSendEvent = bridgeSendEvent;
    }

    @Override
    public void sendtmebaseWindowApionWindowResize(final OnWindowResizeRspEventMsg rspEventData) {
        if (mBridgeSendEvent != null) {
            try {
                // On success, the message is wrapped with code 0.
                BridgeBaseRspWrap<OnWindowResizeRspEventMsg> rspWrap
                    = new BridgeBaseRspWrap<>(0L, rspEventData);
                String rspStr = InstanceHolder.getInstance().toJson(rspWrap);
                mBridgeSendEvent.sendEvent(TMEBASEWINDOW_EVENT_1, rspStr);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendtmebaseWindowApionWindowResize err", e);

                // If wrapping or sending throws, a second event goes out with -60, the exception
                // message and null data.
                BridgeBaseRspErrWrap<OnWindowResizeRspEventMsg> errRspWrap
                    = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                String rspStr = InstanceHolder.getInstance().toJson(errRspWrap);
                mBridgeSendEvent.sendEvent(TMEBASEWINDOW_EVENT_1, rspStr);
            }
        }
    }
}
