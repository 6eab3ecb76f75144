package com.lordaren.lib_webbridge.api.tme.info;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Pushes currentEnvInfoChangeEvent to the page; with a null sender every send is silently dropped.
 */
public class InfoEventDefault implements InfoEvent {
    private static final String TAG = "InfoEventDefault";

    private final EventSender mBridgeSendEvent;

    public InfoEventDefault(EventSender sender){
        mBridgeSendEvent = sender;
    }

    public static final String INFO_EVENT_1 = CurrentEnvInfoChangeEventRspEventMsg.EVENT_NAME;
    @Override
    public void sendcurrentEnvInfoChangeEvent(CurrentEnvInfoChangeEventRspEventMsg rspEvent) {
        if (mBridgeSendEvent != null){
            try {
                // Code 0 marks success in the wrapper.
                BridgeBaseRspWrap<CurrentEnvInfoChangeEventRspEventMsg> rspWrap = new BridgeBaseRspWrap<>(0L, rspEvent);
                mBridgeSendEvent.sendEvent(INFO_EVENT_1, InstanceHolder.getInstance().t(rspWrap));
            }
            catch (Exception e){
                WebLog.errorWithThrowable(TAG,"sendcurrentEnvInfoChangeEvent err",e);
                // If building or sending the success payload throws, an error wrapper with -60 and
                // the exception message goes out under the same event name. A throw from this
                // second send is not caught.
                BridgeBaseRspErrWrap<CurrentEnvInfoChangeEventRspEventMsg> rspWrap = new BridgeBaseRspErrWrap<>( e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(INFO_EVENT_1, InstanceHolder.getInstance().t(rspWrap));
            }
        }
    }
}
