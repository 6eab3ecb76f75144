package com.lordaren.lib_webbridge.api.qmkege.musichall;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Pushes onJumpToMusichallRoute events to the page through the given EventSender.
 */
public class MusichallModuleEventDefault implements MusichallModuleEvent {

    private static final String TAG = "MusichallModuleEventDefault";

    public static final String MUSICHALLMODULE_EVENT_1 = "onJumpToMusichallRoute";

    private final EventSender mBridgeSendEvent;

    /**
     * Both branches store the argument as given, so a null sender is kept as null and every send
     * becomes a no-op.
     */
    public MusichallModuleEventDefault(final EventSender bridgeSendEvent) {
        if (bridgeSendEvent != null) {
            mBridgeSendEvent = bridgeSendEvent;
        } else {
            mBridgeSendEvent = null;
        }
    }

    @Override
    public void sendonJumpToMusichallRoute(OnJumpToMusichallRspEventMsg data) {
        // With no sender, the event is dropped silently.
        if (mBridgeSendEvent != null) {
            try{
                String ex = null;
                // Success events are wrapped with code 0 around the message.
                BridgeBaseRspWrap<OnJumpToMusichallRspEventMsg> warp = new BridgeBaseRspWrap<>(0L, data);
                ex = InstanceHolder.getInstance().t(warp);
                mBridgeSendEvent.sendEvent(MUSICHALLMODULE_EVENT_1, ex);
            }catch (Exception e){
                WebLog.errorWithThrowable(TAG, "sendonJumpToMusichallRoute err", e);
                BridgeBaseRspErrWrap<OnJumpToMusichallRspEventMsg> warp = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                String ex = InstanceHolder.getInstance().t(warp);
                mBridgeSendEvent.sendEvent(MUSICHALLMODULE_EVENT_1, ex);
            }
        }

    }

}
