package com.lordaren.lib_webbridge.api.vidol.vidolOpenApi;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import app.display.InstanceHolder;
import app.display.WebLog;

import web.bridge.EventSender;

public class VidolOpenEventDefault implements VidolOpenEvent{

    private static final String TAG = "VidolOpenEventDefault";
    /**
     * The same name is used when sending here and when VidolOpenApiProxyDefault registers or
     * unregisters the event.
     */
    public static final String VIDOLOPEN_EVENT_1 = "exploreCardEvent";

    private final EventSender mBridgeSendEvent;

    public VidolOpenEventDefault(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    @Override
    public void sendexploreCardEvent(ExploreCardEventRspEventMsg msg) {
        // With a null sender the event is dropped without any log.
        if(null != mBridgeSendEvent) {
            try {
                //正常回调
                BridgeBaseRspWrap<ExploreCardEventRspEventMsg> rsp = new BridgeBaseRspWrap<>(0L, msg);
                // Code 0 marks success. Any exception from toJson or sendEvent falls into the
                // catch.
                mBridgeSendEvent.sendEvent(VIDOLOPEN_EVENT_1, InstanceHolder.getInstance().toJson(rsp));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendexploreCardEvent err", e);
                //接口异常回调
                BridgeBaseRspErrWrap<Object> ret = new BridgeBaseRspErrWrap<>(e.getMessage(), (long) -60, null);
                // The error goes out under the same event name with code -60. An exception thrown
                // here escapes the method.
                mBridgeSendEvent.sendEvent(VIDOLOPEN_EVENT_1, (InstanceHolder.getInstance().toJson(ret)));
            }
        }
    }
}
