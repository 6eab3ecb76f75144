package com.lordaren.lib_webbridge.api.tmebase.device;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import app.display.InstanceHolder;
import app.display.WebLog;

import web.bridge.EventSender;

/**
 * Pushes orientation-change events to the page under TMEBASESCREEN_EVENT_1, the name the register
 * action subscribes to.
 */
public class TmebaseScreenEventDefault implements TmebaseScreenEvent {

    private static final String TAG = "TmebaseScreenEventDefault";

    //tmebaseScreen事件
    public static final String TMEBASESCREEN_EVENT_1 = "tmebaseScreenApionDeviceOrientationChange";
    private final EventSender mBridgeSendEvent;

    public TmebaseScreenEventDefault(EventSender sendEvent){
        mBridgeSendEvent = sendEvent;
    }

    @Override
    public void sendtmebaseScreenApionDeviceOrientationChange(OnDeviceOrientationChangeRspEventMsg msg) {
        // With no sender, the message is dropped silently.
        if(mBridgeSendEvent != null){
            try {
                BridgeBaseRspWrap<OnDeviceOrientationChangeRspEventMsg> retapiwrap = new BridgeBaseRspWrap<>(0L,msg);
                String value = InstanceHolder.getInstance().t(retapiwrap);
                mBridgeSendEvent.sendEvent(TMEBASESCREEN_EVENT_1, value);
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendtmebaseScreenApionDeviceOrientationChange err", e);
                // On failure the page still gets an event, with code -60 and no data. The
                // exception message may be null. An exception thrown in this block is not caught.
                BridgeBaseRspErrWrap<OnDeviceOrientationChangeRspEventMsg> retapiwrap = new BridgeBaseRspErrWrap(e.getMessage(), -60L,null);
                String value = InstanceHolder.getInstance().t(retapiwrap);
                mBridgeSendEvent.sendEvent(TMEBASESCREEN_EVENT_1, value);
            }
        }
    }

}
