package com.lordaren.lib_webbridge.api.tme.widget;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Send Event Default
 */
public class LiveGiftBagEventDefault implements LiveGiftBagEvent {
    private static final String TAG = "LiveGiftBagEventDefault";
    /**
     * These names must match the EVENT_NAME constants of the message classes, for example
     * CurUserHasGetGiftBagEvent. The plugin's register and unregister actions are these same names
     * with a "register" or "unregister" prefix.
     */
    public static final String LIVEGIFTBAG_EVENT_1 = "CurUserHasGetGiftBagEvent";
    public static final String LIVEGIFTBAG_EVENT_2 = "UpdatePackageLisEvent";
    public static final String LIVEGIFTBAG_EVENT_3 = "CurNewUserHasGetGiftBagEvent";

    /**
     * May be null. In that case every send method returns without sending anything.
     */
    private final EventSender mBridgeSendEvent;

    public LiveGiftBagEventDefault(EventSender bridgeSendEvent) {
        this.mBridgeSendEvent = bridgeSendEvent;
    }

    /**
     * 新用户拉取礼包事件
     */
    @Override
    public void sendCurNewUserHasGetGiftBagEvent(CurNewUserHasGetGiftBagEventRspEventMsg msg) {
        if (this.mBridgeSendEvent != null) {
            try {
                // On success the message is wrapped as given, with code 0.
                BridgeBaseRspWrap wrap = new BridgeBaseRspWrap<>(0L, msg);
                this.mBridgeSendEvent.sendEvent(LIVEGIFTBAG_EVENT_3, InstanceHolder.getInstance().t(wrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendCurNewUserHasGetGiftBagEvent err", e);
                // Any exception from wrapping or sending is answered on the same event name with
                // code -60, the exception message and no payload. An exception from this second
                // send is not caught and reaches the caller.
                BridgeBaseRspErrWrap wrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                this.mBridgeSendEvent.sendEvent(LIVEGIFTBAG_EVENT_3, InstanceHolder.getInstance().t(wrap));
            }
        }
    }

    /**
     * 当前用户拉取礼包事件
     */
    @Override
    public void sendCurUserHasGetGiftBagEvent(CurUserHasGetGiftBagEventRspEventMsg msg) {
        // Uses the same wrap-and-fallback pattern as sendCurNewUserHasGetGiftBagEvent, under the
        // CurUserHasGetGiftBagEvent name.
        if (this.mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap wrap = new BridgeBaseRspWrap<>(0L, msg);
                this.mBridgeSendEvent.sendEvent(LIVEGIFTBAG_EVENT_1, InstanceHolder.getInstance().t(wrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendCurUserHasGetGiftBagEvent err", e);
                BridgeBaseRspErrWrap wrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                this.mBridgeSendEvent.sendEvent(LIVEGIFTBAG_EVENT_1, InstanceHolder.getInstance().t(wrap));
            }
        }
    }

    /**
     * 背包状态变更事件
     */
    @Override
    public void sendUpdatePackageLisEvent(UpdatePackageLisEventRspEventMsg msg) {
        // Uses the same wrap-and-fallback pattern, under the UpdatePackageLisEvent name.
        if (this.mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap wrap = new BridgeBaseRspWrap<>(0L, msg);
                this.mBridgeSendEvent.sendEvent(LIVEGIFTBAG_EVENT_2, InstanceHolder.getInstance().t(wrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendUpdatePackageLisEvent err", e);
                BridgeBaseRspErrWrap wrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                this.mBridgeSendEvent.sendEvent(LIVEGIFTBAG_EVENT_2, InstanceHolder.getInstance().t(wrap));
            }
        }
    }
}
