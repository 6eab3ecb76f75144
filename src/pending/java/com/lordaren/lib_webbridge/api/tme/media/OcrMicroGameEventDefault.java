package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Sends OCR micro-game events through the given sender. Each payload is wrapped in an envelope
 * with code 0.
 */
public class OcrMicroGameEventDefault implements OcrMicroGameEvent {
    /**
     * These names must match the EVENT_NAME constants of the message classes. Note that the two
     * names use a different initial case.
     */
    public final static String OCRMICROGAME_EVENT_1 = "OcrMicStateEvent";
    public final static String OCRMICROGAME_EVENT_2 = "ocrGetRTCTimestampEvent";
    private final static String TAG = "OcrMicroGameEventDefault";

    private final EventSender mBridgeSendEvent;

    public OcrMicroGameEventDefault(EventSender sender) {
        mBridgeSendEvent = sender;
    }

    @Override
    public void sendOcrMicStateEvent(final OcrMicStateEventRspEventMsg msg){
        // With a null sender, every send is a silent no-op.
        if(mBridgeSendEvent != null){
            try {
                BridgeBaseRspWrap<OcrMicStateEventRspEventMsg> rspMsg = new BridgeBaseRspWrap<OcrMicStateEventRspEventMsg>(0L, msg);
                mBridgeSendEvent.sendEvent(OCRMICROGAME_EVENT_1, InstanceHolder.getInstance().toJson(rspMsg));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendOcrMicStateEvent err", e);
                // On failure, the same event name carries an error envelope with code -60 and the
                // exception message. An exception thrown by this second send propagates to the
                // caller.
                BridgeBaseRspErrWrap<Integer> rspErrMsg = new BridgeBaseRspErrWrap<Integer>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(OCRMICROGAME_EVENT_1, InstanceHolder.getInstance().toJson(rspErrMsg));
            }
        }
    }
    @Override
    public void sendocrGetRTCTimestampEvent(final OcrGetRTCTimestampEventRspEventMsg msg){
        if(mBridgeSendEvent != null){
            try {
                BridgeBaseRspWrap<OcrGetRTCTimestampEventRspEventMsg> rspMsg = new BridgeBaseRspWrap<OcrGetRTCTimestampEventRspEventMsg>(0L, msg);
                mBridgeSendEvent.sendEvent(OCRMICROGAME_EVENT_2, InstanceHolder.getInstance().toJson(rspMsg));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendocrGetRTCTimestampEvent err", e);
                BridgeBaseRspErrWrap<Integer> rspErrMsg = new BridgeBaseRspErrWrap<Integer>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(OCRMICROGAME_EVENT_2, InstanceHolder.getInstance().toJson(rspErrMsg));
            }
        }
    }

}
