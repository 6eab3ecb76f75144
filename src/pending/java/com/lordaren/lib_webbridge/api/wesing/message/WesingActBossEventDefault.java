package com.lordaren.lib_webbridge.api.wesing.message;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import app.display.InstanceHolder;
import app.display.WebLog;

import web.bridge.EventSender;

/**
 * 事件处理
 */
public class WesingActBossEventDefault implements WesingActBossEvent {
    private static final String TAG = "WesingActBossEventDefault";
    public static final String WESINGACTBOSS_EVENT_1 = "onUpdateBossProgress";

    private final EventSender mBridgeSendEvent;

    public WesingActBossEventDefault(EventSender bridgeSendEvent) {
        this.mBridgeSendEvent = bridgeSendEvent;
    }



    @Override
    public void sendonUpdateBossProgress(OnUpdateBossProgressRspEventMsg jsonObject) {

        // With no sender the event is dropped silently, with nothing logged.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnUpdateBossProgressRspEventMsg> bridgeBaseRspWrap =
                        new BridgeBaseRspWrap<>(0L, jsonObject);
                // Code 0 marks a normal event; the catch branch reuses the same event name with
                // code -60.
                mBridgeSendEvent.sendEvent(WESINGACTBOSS_EVENT_1,
                        InstanceHolder.getInstance().t(bridgeBaseRspWrap));
            }catch (Exception e){
                WebLog.errorWithThrowable(TAG, "sendonUpdateBossProgress err", e);
                // The page still gets onUpdateBossProgress, with the exception message and -60 but
                // no payload. A throw from this second send reaches the caller.
                BridgeBaseRspErrWrap err= new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(WESINGACTBOSS_EVENT_1,
                        InstanceHolder.getInstance().t(err));

            }
        }
    }

}
