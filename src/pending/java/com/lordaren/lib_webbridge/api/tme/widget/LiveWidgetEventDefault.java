package com.lordaren.lib_webbridge.api.tme.widget;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

public class LiveWidgetEventDefault implements LiveWidgetEvent {
    public static final String LIVEWIDGET_EVENT_1 = "ChangeWidgetWebviewDisplay";
    private static final String TAG = "LiveWidgetEventDefault";
    private final EventSender mBridgeSendEvent;

    public LiveWidgetEventDefault(EventSender eventSender) {
        this.mBridgeSendEvent = eventSender;
    }

    @Override
    public void sendChangeWidgetWebviewDisplay(ChangeWidgetWebviewDisplayRspEventMsg eventMsg) {
        // With no sender, the event is dropped without any log.
        if(mBridgeSendEvent != null){
            try {
                // A successful payload goes out wrapped with code 0.
                BridgeBaseRspWrap baseRspWrap = new BridgeBaseRspWrap(0L, eventMsg);
                mBridgeSendEvent.sendEvent(LIVEWIDGET_EVENT_1, InstanceHolder.getInstance().t(baseRspWrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendChangeWidgetWebviewDisplay err", e);
                BridgeBaseRspErrWrap baseRspWrap = new BridgeBaseRspErrWrap(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(LIVEWIDGET_EVENT_1, InstanceHolder.getInstance().t(baseRspWrap));
            }
        }
    }
}
