package com.lordaren.lib_webbridge.api.playlet.login;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Sends onLoginInfoUpdate through the EventSender passed in. That sender may be null.
 */
public class LoginEventDefault implements LoginEvent {

    public static final String LOGIN_EVENT_1 = "onLoginInfoUpdate";

    private static final String TAG = "LoginEventDefault";

    private final EventSender mBridgeSendEvent;

    public LoginEventDefault(EventSender eventSender) {
        mBridgeSendEvent = eventSender;
    }


    @Override
    public void sendonLoginInfoUpdate(OnLoginInfoUpdateRspEventMsg eventMsg) {
        // With no sender, the event is silently dropped.
        if (mBridgeSendEvent != null) {
            try {
                // 0L marks success. The failure path below sends -60 instead.
                BridgeBaseRspWrap<OnLoginInfoUpdateRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(LOGIN_EVENT_1, InstanceHolder.getInstance().t(baseRspWrap));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonLoginInfoUpdate err", e);
                BridgeBaseRspErrWrap bridgeBaseRspErrWrap = new BridgeBaseRspErrWrap(e.getMessage(), -60L , null);
                mBridgeSendEvent.sendEvent(LOGIN_EVENT_1, InstanceHolder.getInstance().t(bridgeBaseRspErrWrap));
            }
        }
    }

}
