/*
 * Each of the two interface methods passes a fixed event name to one private send. That method
 * wraps the message in a success envelope with code 0 and serializes it with InstanceHolder's JSON
 * converter. If serializing or sending throws, the error is logged. The same event is then sent
 * again as an error envelope with code -60, the exception message and no data, so the page learns
 * that the event failed.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import app.display.InstanceHolder;
import app.display.WebLog;

import web.bridge.BridgeEmpty;
import web.bridge.EventSender;

/**
 * Sends the town open API events in the bridge envelope; a null sender drops them.
 */
public class OpenEventDefault implements OpenEvent {
    private static final String TAG = "OpenEventDefault";
    /**
     * These are the event names the page listens for, one per send method.
     */
    public static final String OPEN_EVENT_1 = "webandonWorldBtnDoublelClick";
    public static final String OPEN_EVENT_2 = "webandTownPhoneChatLayerState";

    private final EventSender mBridgeSendEvent;

    public OpenEventDefault(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    @Override
    public void sendwebandonWorldBtnDoublelClick(BridgeEmpty msg) {
        send(OPEN_EVENT_1, msg);
    }

    @Override
    public void sendwebandTownPhoneChatLayerState(BridgeEmpty msg) {
        send(OPEN_EVENT_2, msg);
    }

    private void send(String event, BridgeEmpty msg) {
        if (mBridgeSendEvent == null) {
            return;
        }
        try {
            mBridgeSendEvent.sendEvent(event, InstanceHolder.getInstance().toJson(new BridgeBaseRspWrap<>(0L, msg)));
        } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "send " + event + " err", e);
            mBridgeSendEvent.sendEvent(event, InstanceHolder.getInstance().toJson(new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null)));
        }
    }
}
