package com.lordaren.lib_webbridge.api.wesing.message;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import app.display.InstanceHolder;
import app.display.WebLog;

import web.bridge.EventSender;

/**
 * 事件处理
 */
public class H5BundleEventDefault implements H5BundleEvent {
    private static final String TAG = "H5BundleEventDefault";
    public static final String H5BUNDLE_EVENT_1 = "ws_onH5BundleLoading";

    private final EventSender mBridgeSendEvent;

    public H5BundleEventDefault(EventSender bridgeSendEvent) {
        this.mBridgeSendEvent = bridgeSendEvent;
    }



    @Override
    public void sendws_onH5BundleLoading(OnH5BundleLoadingRspEventMsg jsonObject) {

        // With no sender the event is dropped silently, with nothing logged.
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnH5BundleLoadingRspEventMsg> bridgeBaseRspWrap =
                        new BridgeBaseRspWrap<>(0L, jsonObject);
                // Code 0 marks a normal event; the catch branch reuses the same event name with
                // code -60.
                mBridgeSendEvent.sendEvent(H5BUNDLE_EVENT_1,
                        InstanceHolder.getInstance().t(bridgeBaseRspWrap));
            }catch (Exception e){
                WebLog.errorWithThrowable(TAG, "sendws_onH5BundleLoading err", e);
                // The page still gets ws_onH5BundleLoading, carrying the exception message and -60
                // with no payload. A throw from this second send is not caught and reaches the
                // caller.
                BridgeBaseRspErrWrap err= new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(H5BUNDLE_EVENT_1,
                        InstanceHolder.getInstance().t(err));

            }
        }
    }

}
