/*
 * Pushes sing-state changes under the event name SingStateEvent. Each message is wrapped in
 * BridgeBaseRspWrap with 0L, serialised to JSON through InstanceHolder, and sent through the
 * EventSender given at construction.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;
import app.display.InstanceHolder;
import app.display.WebLog;

public class SingEventDefault implements SingEvent {
    private static final String TAG = "SingEventDefault";

    /**
     * 歌曲状态变化的回调
     */
    public static final String SING_EVENT_1 = "SingStateEvent";

    private final EventSender mBridgeSendEvent;


    public SingEventDefault(EventSender bridgeSendEvent) {
        this.mBridgeSendEvent = bridgeSendEvent;
    }


    @Override
    public void sendSingStateEvent(TownSingStateChangeRspEventMsg eventMsg) {
        // A null sender makes the call a no-op, so constructing with null silently drops every
        // event.
        if (mBridgeSendEvent != null) {
            try {
                mBridgeSendEvent.sendEvent(SING_EVENT_1, InstanceHolder.getInstance().toJson(new BridgeBaseRspWrap<TownSingStateChangeRspEventMsg>(0L, eventMsg)));
            } catch (Exception e) {
                // If wrapping, serialising or sending throws, the error is logged and a
                // BridgeBaseRspErrWrap with the message and -60L goes out under the same name; an
                // exception from that second send propagates to the caller.
                WebLog.errorWithThrowable(TAG, "sendSingStateEvent err", e);
                mBridgeSendEvent.sendEvent(SING_EVENT_1, InstanceHolder.getInstance().toJson(new BridgeBaseRspErrWrap<Void>(e.getMessage(), -60L, null)));
            }
        }
    }


}
