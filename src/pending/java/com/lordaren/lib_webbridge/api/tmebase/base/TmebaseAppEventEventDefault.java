package com.lordaren.lib_webbridge.api.tmebase.base;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Sends the five app events to the page through one EventSender. Each method wraps the message
 * with code 0. If building or sending that throws, the same event name is sent again with the
 * exception message, code -60 and no data.
 */
public class TmebaseAppEventEventDefault implements TmebaseAppEventEvent {

    private static final String TAG = "TmebaseAppEventEventDefault";

    /**
     * Event names as the page sees them. Each register/unregister action name in
     * TmebaseAppEventPlugin is "register" or "unregister" followed by one of these, so renaming
     * one side means renaming the other.
     */
    public static final String TMEBASEAPPEVENT_EVENT_1 = "tmebaseAppEventApionAppShow";
    public static final String TMEBASEAPPEVENT_EVENT_2 = "tmebaseAppEventApionAppHide";
    public static final String TMEBASEAPPEVENT_EVENT_3 = "tmebaseAppEventApionRouterEnter";
    public static final String TMEBASEAPPEVENT_EVENT_4 = "tmebaseAppEventApionRouterExit";
    public static final String TMEBASEAPPEVENT_EVENT_5 = "tmebaseAppEventApionThemeChange";

    /**
     * May be null. Then every send method returns without logging and the event is dropped.
     */
    private final EventSender mBridgeSendEvent;

    public TmebaseAppEventEventDefault(EventSender sendEvent) {
        this.mBridgeSendEvent = sendEvent;
    }
    
    @Override
    public void sendtmebaseAppEventApionAppShow(OnAppShowRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnAppShowRspEventMsg> response = new BridgeBaseRspWrap<>(0L, msg);
                mBridgeSendEvent.sendEvent(TMEBASEAPPEVENT_EVENT_1, InstanceHolder.getInstance().t(response));
            } catch (Exception e) {
                // The log line names the method, so the five identical catch blocks stay apart in
                // the log.
                WebLog.errorWithThrowable(TAG, "sendtmebaseAppEventApionAppShow err", e);
                // The failure goes out under the same event name, so listeners get an error reply
                // rather than nothing.
                BridgeBaseRspErrWrap<OnAppShowRspEventMsg> errResponse = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(TMEBASEAPPEVENT_EVENT_1, InstanceHolder.getInstance().t(errResponse));
            }
        }
    }
    
    @Override
    public void sendtmebaseAppEventApionAppHide(OnAppHideRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnAppHideRspEventMsg> response = new BridgeBaseRspWrap<>(0L, msg);
                mBridgeSendEvent.sendEvent(TMEBASEAPPEVENT_EVENT_2, InstanceHolder.getInstance().t(response));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendtmebaseAppEventApionAppHide err", e);
                BridgeBaseRspErrWrap<OnAppHideRspEventMsg> errResponse = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(TMEBASEAPPEVENT_EVENT_2, InstanceHolder.getInstance().t(errResponse));
            }
        }
    }
    
    @Override
    public void sendtmebaseAppEventApionRouterEnter(OnRouterEnterRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnRouterEnterRspEventMsg> response = new BridgeBaseRspWrap<>(0L, msg);
                mBridgeSendEvent.sendEvent(TMEBASEAPPEVENT_EVENT_3, InstanceHolder.getInstance().t(response));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendtmebaseAppEventApionRouterEnter err", e);
                BridgeBaseRspErrWrap<OnRouterEnterRspEventMsg> errResponse = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(TMEBASEAPPEVENT_EVENT_3, InstanceHolder.getInstance().t(errResponse));
            }
        }
    }
    
    @Override
    public void sendtmebaseAppEventApionRouterExit(OnRouterExitRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnRouterExitRspEventMsg> response = new BridgeBaseRspWrap<>(0L, msg);
                mBridgeSendEvent.sendEvent(TMEBASEAPPEVENT_EVENT_4, InstanceHolder.getInstance().t(response));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendtmebaseAppEventApionRouterExit err", e);
                BridgeBaseRspErrWrap<OnRouterExitRspEventMsg> errResponse = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(TMEBASEAPPEVENT_EVENT_4, InstanceHolder.getInstance().t(errResponse));
            }
        }
    }
    
    @Override
    public void sendtmebaseAppEventApionThemeChange(OnThemeChangeRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnThemeChangeRspEventMsg> response = new BridgeBaseRspWrap<>(0L, msg);
                mBridgeSendEvent.sendEvent(TMEBASEAPPEVENT_EVENT_5, InstanceHolder.getInstance().t(response));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendtmebaseAppEventApionThemeChange err", e);
                BridgeBaseRspErrWrap<OnThemeChangeRspEventMsg> errResponse = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(TMEBASEAPPEVENT_EVENT_5, InstanceHolder.getInstance().t(errResponse));
            }
        }
    }
    

}
