package com.lordaren.lib_webbridge.api.qmkege.aiSing;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

public class AiSingEventDefault implements AiSingEvent {
    private static final String TAG = "AiSingEventDefault";
    private final EventSender mBridgeSendEvent;

    public static final String AISING_EVENT_1 = "onAiSameVoiceAudioLoadResult";
    
    public AiSingEventDefault(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    @Override
    public void sendonAiSameVoiceAudioLoadResult(OnAiSameVoiceAudioLoadResultRspEventMsg response) {
         // With a null sender the event is dropped silently and nothing is logged.
         if (mBridgeSendEvent != null) {
                try {
                    // On success the payload is wrapped with code 0L.
                    BridgeBaseRspWrap<OnAiSameVoiceAudioLoadResultRspEventMsg> wrapObj = new BridgeBaseRspWrap<>(0L, response);
                    mBridgeSendEvent.sendEvent(AISING_EVENT_1.toString(), InstanceHolder.getInstance().toJson(wrapObj));
                } catch (Exception e) {
                    WebLog.errorWithThrowable(TAG,"sendonAiSameVoiceAudioLoadResult err",e);

                    // On failure an error wrapper with code -60 and a null payload is sent. An
                    // exception thrown by this second send is not caught.
                    BridgeBaseRspErrWrap<OnAiSameVoiceAudioLoadResultRspEventMsg> wrapObj = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                    mBridgeSendEvent.sendEvent(AISING_EVENT_1.toString(), InstanceHolder.getInstance().toJson(wrapObj));
                }
            }
    }
}
