package com.lordaren.lib_webbridge.api.qmkege.ktvAndLive;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Default sender for the ObserveRoomImMsg event. When built with a null sender, every send is
 * silently dropped.
 */
public class KtvAndLiveModuleEventDefault implements KtvAndLiveModuleEvent {
    /**
     * 监听房间IM消息的事件
     */
    public static final String KTVANDLIVEMODULE_EVENT_1 = "ObserveRoomImMsg";
    private static final String TAG = "KtvAndLiveModuleEventDefault";
    private final EventSender mBridgeSendEvent;

    public KtvAndLiveModuleEventDefault(EventSender sendEvent) {
        mBridgeSendEvent = sendEvent;
    }

    @Override
    public void sendObserveRoomImMsg(ObserveRoomImMsgRspEventMsg event) {
        if (mBridgeSendEvent != null) {
            try {
                // Success is wrapped with code 0. If wrapping or sending throws, the same event
                // name is sent again with code -60 and the exception message.
                BridgeBaseRspWrap<ObserveRoomImMsgRspEventMsg> eventWrap = new BridgeBaseRspWrap<>(0L, event);
                mBridgeSendEvent.sendEvent(KTVANDLIVEMODULE_EVENT_1, InstanceHolder.getInstance().toJson(eventWrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendObserveRoomImMsg err", e);
                BridgeBaseRspErrWrap eventErrWrap = new BridgeBaseRspErrWrap(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(KTVANDLIVEMODULE_EVENT_1, InstanceHolder.getInstance().toJson(eventErrWrap));
            }
        }
    }
}
