package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;
import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Sends each multi-mike event over the bridge as JSON, under one fixed event name per message
 * type. Every send method has the same shape: wrap with code 0, serialize, send. On any exception
 * it logs and sends an error wrapper with code -60 and no data under the same name, so that event
 * name gets a message either way.
 */
public class MultiMikeEventDefault implements MultiMikeEvent {
    /**
     * Each event is sent under one of these exact strings, case included. EVENT_5, EVENT_6 and
     * EVENT_8 start lowercase. The suffix numbers do not follow method order: EVENT_3 is the wait
     * event and EVENT_4 the broadcast event.
     */
    public static final String MULTIMIKE_EVENT_1 = "CheckMikeRspEvent";
    public static final String MULTIMIKE_EVENT_2 = "CloseMultiMikeWebview";
    public static final String MULTIMIKE_EVENT_3 = "PKWaitMsgEvent";
    public static final String MULTIMIKE_EVENT_4 = "PKBroadcastMsgEvent";
    public static final String MULTIMIKE_EVENT_5 = "liveOrderSongStatusEvent";
    public static final String MULTIMIKE_EVENT_6 = "refreshApplyListEvent";
    public static final String MULTIMIKE_EVENT_7 = "UpdateOrderListEvent";
    public static final String MULTIMIKE_EVENT_8 = "updatePendingMikeEvent";
    private static final String TAG = "MultiMikeEventDefault";

    /**
     * May be null. Every send method then returns without sending or logging anything.
     */
    private final EventSender mBridgeSendEvent;

    public MultiMikeEventDefault(EventSender bridgeSendEvent){
        this.mBridgeSendEvent = bridgeSendEvent;
    }

    @Override
    public void sendCheckMikeRspEvent(CheckMikeRspEventMsg eventMsg) {
        // A null sender makes this a silent no-op, with no log and no error event.
        if (mBridgeSendEvent != null) {
            try {
                // 0 marks success here. The catch branch uses -60 instead.
                final BridgeBaseRspWrap<CheckMikeRspEventMsg> wrapper = new BridgeBaseRspWrap<>(0L, eventMsg);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_1,
                        InstanceHolder.getInstance().toJson(wrapper));
            } catch(Exception e) {
                // Reached if wrapping, serialization or the first send throws. The error event
                // carries the exception message, which can be null, and a null payload.
                WebLog.errorWithThrowable(TAG, "sendCheckMikeRspEvent err", e);
                final BridgeBaseRspErrWrap<CheckMikeRspEventMsg> wrapperErr =
                        new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);

                // This second send is outside the try, so an exception thrown here reaches the
                // caller.
                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_1,
                        InstanceHolder.getInstance().toJson(wrapperErr));
            }
        }
    }

    /**
     * Same wrap, send and error fallback as sendCheckMikeRspEvent, under MULTIMIKE_EVENT_2.
     */
    @Override
    public void sendCloseMultiMikeWebview(CloseMultiMikeWebviewRspEventMsg eventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                final BridgeBaseRspWrap<CloseMultiMikeWebviewRspEventMsg> wrapper = new BridgeBaseRspWrap<>(0L, eventMsg);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_2,
                        InstanceHolder.getInstance().toJson(wrapper));
            } catch(Exception e) {
                WebLog.errorWithThrowable(TAG, "sendCloseMultiMikeWebview err", e);
                final BridgeBaseRspErrWrap<CloseMultiMikeWebviewRspEventMsg> wrapperErr =
                        new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_2,
                        InstanceHolder.getInstance().toJson(wrapperErr));
            }
        }
    }

    /**
     * Sent under MULTIMIKE_EVENT_4. The wait event below uses EVENT_3, so keep each method paired
     * with its own constant when editing.
     */
    @Override
    public void sendPKBroadcastMsgEvent(PKBroadcastMsgRspEventMsg eventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                final BridgeBaseRspWrap<PKBroadcastMsgRspEventMsg> wrapper = new BridgeBaseRspWrap<>(0L, eventMsg);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_4,
                        InstanceHolder.getInstance().toJson(wrapper));
            } catch(Exception e) {
                WebLog.errorWithThrowable(TAG, "sendPKBroadcastMsgEvent err", e);
                final BridgeBaseRspErrWrap<PKBroadcastMsgRspEventMsg> wrapperErr =
                        new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_4,
                        InstanceHolder.getInstance().toJson(wrapperErr));
            }
        }
    }

    /**
     * Sent under MULTIMIKE_EVENT_3, with the same -60 fallback.
     */
    @Override
    public void sendPKWaitMsgEvent(PKWaitMsgRspEventMsg eventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                final BridgeBaseRspWrap<PKWaitMsgRspEventMsg> wrapper = new BridgeBaseRspWrap<>(0L, eventMsg);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_3,
                        InstanceHolder.getInstance().toJson(wrapper));
            } catch(Exception e) {
                WebLog.errorWithThrowable(TAG, "sendPKWaitMsgEvent err", e);
                final BridgeBaseRspErrWrap<PKWaitMsgRspEventMsg> wrapperErr =
                        new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_3,
                        InstanceHolder.getInstance().toJson(wrapperErr));
            }
        }
    }

    /**
     * Sent under MULTIMIKE_EVENT_7, with the same -60 fallback.
     */
    @Override
    public void sendUpdateOrderListEvent(UpdateOrderListEventRspEventMsg eventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                final BridgeBaseRspWrap<UpdateOrderListEventRspEventMsg> wrapper = new BridgeBaseRspWrap<>(0L, eventMsg);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_7,
                        InstanceHolder.getInstance().toJson(wrapper));
            } catch(Exception e) {
                WebLog.errorWithThrowable(TAG, "sendUpdateOrderListEvent err", e);
                final BridgeBaseRspErrWrap<UpdateOrderListEventRspEventMsg> wrapperErr =
                        new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_7,
                        InstanceHolder.getInstance().toJson(wrapperErr));
            }
        }
    }

    /**
     * Sent under MULTIMIKE_EVENT_5. The lowercase name here matches the lowercase event string.
     */
    @Override
    public void sendliveOrderSongStatusEvent(LiveOrderSongStatusRspEventMsg eventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                final BridgeBaseRspWrap<LiveOrderSongStatusRspEventMsg> wrapper = new BridgeBaseRspWrap<>(0L, eventMsg);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_5,
                        InstanceHolder.getInstance().toJson(wrapper));
            } catch(Exception e) {
                WebLog.errorWithThrowable(TAG, "sendliveOrderSongStatusEvent err", e);
                final BridgeBaseRspErrWrap<LiveOrderSongStatusRspEventMsg> wrapperErr =
                        new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_5,
                        InstanceHolder.getInstance().toJson(wrapperErr));
            }
        }
    }

    /**
     * Sent under MULTIMIKE_EVENT_6, with the same -60 fallback.
     */
    @Override
    public void sendrefreshApplyListEvent(RefreshApplyListEventRspEventMsg eventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                final BridgeBaseRspWrap<RefreshApplyListEventRspEventMsg> wrapper = new BridgeBaseRspWrap<>(0L, eventMsg);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_6,
                        InstanceHolder.getInstance().toJson(wrapper));
            } catch(Exception e) {
                WebLog.errorWithThrowable(TAG, "sendrefreshApplyListEvent err", e);
                final BridgeBaseRspErrWrap<RefreshApplyListEventRspEventMsg> wrapperErr =
                        new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_6,
                        InstanceHolder.getInstance().toJson(wrapperErr));
            }
        }
    }

    /**
     * Sent under MULTIMIKE_EVENT_8, with the same -60 fallback.
     */
    @Override
    public void sendupdatePendingMikeEvent(UpdatePendingMikeEventRspEventMsg eventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                final BridgeBaseRspWrap<UpdatePendingMikeEventRspEventMsg> wrapper = new BridgeBaseRspWrap<>(0L, eventMsg);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_8,
                        InstanceHolder.getInstance().toJson(wrapper));
            } catch(Exception e) {
                WebLog.errorWithThrowable(TAG, "sendupdatePendingMikeEvent err", e);
                final BridgeBaseRspErrWrap<UpdatePendingMikeEventRspEventMsg> wrapperErr =
                        new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);

                mBridgeSendEvent.sendEvent(MULTIMIKE_EVENT_8,
                        InstanceHolder.getInstance().toJson(wrapperErr));
            }
        }
    }

}
