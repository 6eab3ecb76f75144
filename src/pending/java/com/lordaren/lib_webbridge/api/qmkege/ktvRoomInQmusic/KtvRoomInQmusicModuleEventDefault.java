package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Sends this module's events to the web side. Each payload is wrapped with code 0, or replaced by
 * a -60 error wrap carrying the exception message when the first send throws.
 */
public class KtvRoomInQmusicModuleEventDefault implements KtvRoomInQmusicModuleEvent {
    private static final String TAG = "KtvRoomInQmusicModuleEventDefault";

    /**
     * The first two names equal the EVENT_NAME constants of KgAccountLoginStateChangeRspEventMsg
     * and KgAccountWebKeyChangeRspEventMsg.
     */
    public static final String KTVROOMINQMUSICMODULE_EVENT_1 = "kgAccountLoginStateChangeEvent";
    public static final String KTVROOMINQMUSICMODULE_EVENT_2 = "kgAccountWebKeyChangeEvent";
    public static final String KTVROOMINQMUSICMODULE_EVENT_3 = "QmSkinThemeUpdateEvent";

    private final EventSender mBridgeSendEvent;

    /**
     * bridgeSendEvent may be null; every send method then does nothing.
     */
    public KtvRoomInQmusicModuleEventDefault(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    @Override
    public void sendQmSkinThemeUpdateEvent(QmSkinThemeUpdateEventRspEventMsg rsp) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<QmSkinThemeUpdateEventRspEventMsg> rspWrap =
                new BridgeBaseRspWrap<>(0L, rsp);
                mBridgeSendEvent.sendEvent(KTVROOMINQMUSICMODULE_EVENT_3, InstanceHolder.getInstance().t(rspWrap));
            } catch (Exception e) {
                WebLog.error(TAG, "sendQmSkinThemeUpdateEvent err", e);
                BridgeBaseRspErrWrap<QmSkinThemeUpdateEventRspEventMsg> rspWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(KTVROOMINQMUSICMODULE_EVENT_3, InstanceHolder.getInstance().t(rspWrap));
            }
        }
    }

    @Override
    public void sendkgAccountLoginStateChangeEvent(KgAccountLoginStateChangeRspEventMsg rsp) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<KgAccountLoginStateChangeRspEventMsg> rspWrap =
                new BridgeBaseRspWrap<>(0L, rsp);
                mBridgeSendEvent.sendEvent(KTVROOMINQMUSICMODULE_EVENT_1, InstanceHolder.getInstance().t(rspWrap));
            } catch (Exception e) {
                WebLog.error(TAG, "sendkgAccountLoginStateChangeEvent err", e);
                BridgeBaseRspErrWrap<KgAccountLoginStateChangeRspEventMsg> rspWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(KTVROOMINQMUSICMODULE_EVENT_1, InstanceHolder.getInstance().t(rspWrap));
            }
        }
    }

    @Override
    public void sendkgAccountWebKeyChangeEvent(KgAccountWebKeyChangeRspEventMsg rsp) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<KgAccountWebKeyChangeRspEventMsg> rspWrap =
                new BridgeBaseRspWrap<>(0L, rsp);
                mBridgeSendEvent.sendEvent(KTVROOMINQMUSICMODULE_EVENT_2, InstanceHolder.getInstance().t(rspWrap));
            } catch (Exception e) {
                WebLog.error(TAG, "sendkgAccountWebKeyChangeEvent err", e);
                BridgeBaseRspErrWrap<KgAccountWebKeyChangeRspEventMsg> rspWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(KTVROOMINQMUSICMODULE_EVENT_2, InstanceHolder.getInstance().t(rspWrap));
            }
        }
    }
}
