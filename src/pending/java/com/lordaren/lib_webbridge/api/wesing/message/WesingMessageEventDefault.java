package com.lordaren.lib_webbridge.api.wesing.message;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import app.display.InstanceHolder;
import app.display.WebLog;

import web.bridge.EventSender;

/**
 * 事件处理
 */
public class WesingMessageEventDefault implements WesingMessageEvent {
    private static final String TAG = "WesingMessageEventDefault";
    public static final String WESINGMESSAGE_EVENT_1 = "disappear";

    private final EventSender mBridgeSendEvent;

    public WesingMessageEventDefault(EventSender bridgeSendEvent) {
        this.mBridgeSendEvent = bridgeSendEvent;
    }



    @Override
    public void senddisappear(DisappearRspEventMsg jsonObject) {

        // With no sender the event is dropped silently, with nothing logged.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<DisappearRspEventMsg> bridgeBaseRspWrap =
                        new BridgeBaseRspWrap<>(0L, jsonObject);
                // Code 0 marks a normal event; the catch branch reuses the same event name with
                // code -60.
                mBridgeSendEvent.sendEvent(WESINGMESSAGE_EVENT_1,
                        InstanceHolder.getInstance().t(bridgeBaseRspWrap));
            }catch (Exception e){
                WebLog.errorWithThrowable(TAG, "senddisappear err", e);
                // The page still gets disappear, with the exception message and -60 but no
                // payload. A throw from this second send reaches the caller.
                BridgeBaseRspErrWrap err= new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(WESINGMESSAGE_EVENT_1,
                        InstanceHolder.getInstance().t(err));

            }
        }
    }

}
