package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import app.display.InstanceHolder;
import app.display.WebLog;

import web.bridge.EventSender;

public class KtvRoomModuleEventDefault implements KtvRoomModuleEvent {

    private static final String TAG = "KtvRoomModuleEventDefault" ;

    /**
     * May be null, and then every send is skipped without logging.
     */
    private final EventSender mBridgeSendEvent;

    public KtvRoomModuleEventDefault(EventSender mBridgeSendEvent) {
        this.mBridgeSendEvent = mBridgeSendEvent;
    }

public static final String KTVROOMMODULE_EVENT_1 = "ktvInfoChangeEvent";

@Override
public void sendktvInfoChangeEvent(KtvInfoChangeRspEventMsg param) {
    if (mBridgeSendEvent != null) {
        try {
            BridgeBaseRspWrap eventBackWrap = new BridgeBaseRspWrap<KtvInfoChangeRspEventMsg>(0L, param);
            // Must stay equal to KTVROOMMODULE_EVENT_1 and KtvInfoChangeRspEventMsg.EVENT_NAME, or
            // listeners stop matching.
            mBridgeSendEvent.sendEvent("ktvInfoChangeEvent", InstanceHolder.getInstance().t(eventBackWrap));
        } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "sendktvInfoChangeEvent err", e);
            // A failure still fires the same event name, with -60 and the exception message in
            // place of the payload.
            BridgeBaseRspErrWrap errWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
            mBridgeSendEvent.sendEvent("ktvInfoChangeEvent", InstanceHolder.getInstance().t(errWrap));
        }
    }
}
}
