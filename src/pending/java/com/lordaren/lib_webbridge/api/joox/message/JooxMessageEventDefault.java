package com.lordaren.lib_webbridge.api.joox.message;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

public class JooxMessageEventDefault implements JooxMessageEvent {
    private static final String TAG = "JooxMessageEventDefault";
 
    /**
     * Event names sent to the page. Each matches a register action in JooxMessagePlugin.
     */
    public static final String JOOXMESSAGE_EVENT_1 = "willAppear";
    public static final String JOOXMESSAGE_EVENT_2 = "disappear";
 
    private final EventSender mBridgeSendEvent;
 
    public JooxMessageEventDefault(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }
 
    @Override  		
    public void senddisappear(DisappearRspEventMsg data) {
        // With no sender, the event is dropped silently.
        if (mBridgeSendEvent != null) {
            try {
                // Normal path: code 0 wrapping data.
                BridgeBaseRspWrap wrap = new BridgeBaseRspWrap<DisappearRspEventMsg>(0L,data);
                mBridgeSendEvent.sendEvent(JOOXMESSAGE_EVENT_2, InstanceHolder.getInstance().t(wrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "senddisappear err" ,e);
                // On failure the page still gets the same event, with code -60, the exception
                // message and no data. A throw from this second send is not caught.
                BridgeBaseRspErrWrap wrap = new BridgeBaseRspErrWrap<DisappearRspEventMsg>(e.getMessage(),-60L, null);
                mBridgeSendEvent.sendEvent(JOOXMESSAGE_EVENT_2, InstanceHolder.getInstance().t(wrap));
            }
        }
    }

    @Override  		
    public void sendwillAppear(WillAppearRspEventMsg data) {
        if (mBridgeSendEvent != null) {
            try {
                // Same pattern as senddisappear, under the willAppear name.
                BridgeBaseRspWrap wrap = new BridgeBaseRspWrap<WillAppearRspEventMsg>(0L,data);
                mBridgeSendEvent.sendEvent(JOOXMESSAGE_EVENT_1, InstanceHolder.getInstance().t(wrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendwillAppear err" ,e);
                BridgeBaseRspErrWrap wrap = new BridgeBaseRspErrWrap<WillAppearRspEventMsg>(e.getMessage(),-60L, null);
                mBridgeSendEvent.sendEvent(JOOXMESSAGE_EVENT_1, InstanceHolder.getInstance().t(wrap));
            }
        }
    }
}
