package com.lordaren.lib_webbridge.api.tmebase.base;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Sends the onReceiveMessageToWeb event to the page through the EventSender given at construction.
 */
public class TmebaseMessageEventDefault implements TmebaseMessageEvent {
    private static final String TAG = "TmebaseMessageEventDefault";


    public static final String TMEBASEMESSAGE_EVENT_1 = "tmebaseMessageApionReceiveMessageToWeb";

    private final EventSender mBridgeSendEvent;
    public TmebaseMessageEventDefault(EventSender sender) {
        this.mBridgeSendEvent = sender;
    }

    @Override
    public void sendtmebaseMessageApionReceiveMessageToWeb(OnReceiveMessageToWebRspEventMsg eventData) {
        // With a null sender, every event is dropped silently.
        if (null != mBridgeSendEvent) {
            try {
                // The success payload is wrapped with code 0.
                BridgeBaseRspWrap<OnReceiveMessageToWebRspEventMsg> rspWrap =
                        new BridgeBaseRspWrap<>(0L, eventData);
                mBridgeSendEvent.sendEvent(TMEBASEMESSAGE_EVENT_1, InstanceHolder.getInstance().t(rspWrap));
            } catch (Exception e) {
                // On failure, a -60 wrapper carrying the exception message is sent under the same
                // event name. An exception from that second send is not caught here.
                WebLog.errorWithThrowable(TAG, "sendtmebaseMessageApionReceiveMessageToWeb err", e);
                BridgeBaseRspErrWrap<Object> rspWrap =
                        new BridgeBaseRspErrWrap<Object>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(TMEBASEMESSAGE_EVENT_1, InstanceHolder.getInstance().t(rspWrap));
            }
        }
    }

}
