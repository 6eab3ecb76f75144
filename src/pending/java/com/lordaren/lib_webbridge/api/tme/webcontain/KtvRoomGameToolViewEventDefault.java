package com.lordaren.lib_webbridge.api.tme.webcontain;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

public class KtvRoomGameToolViewEventDefault implements KtvRoomGameToolViewEvent {
	private static final String TAG = "KtvRoomGameToolViewEventDefault";
	public static final String KTVROOMGAMETOOLVIEW_EVENT_1 = "onGameToolMaxSizeChange";
	private final EventSender mBridgeSendEvent;

    /**
     * A null sender is accepted. Every send then becomes a silent no-op.
     */
    public KtvRoomGameToolViewEventDefault(EventSender bridgeCallback) {
        this.mBridgeSendEvent = bridgeCallback;
    }

    @Override
    public void sendonGameToolMaxSizeChange(OnGameToolMaxSizeRspEventMsg msg) {
        if(mBridgeSendEvent != null){
            try {
                // 0L is the code paired with the payload on success; the catch sends -60L instead.
                BridgeBaseRspWrap<Object> baseMsg = new BridgeBaseRspWrap<>(0L, msg);
                mBridgeSendEvent.sendEvent(KTVROOMGAMETOOLVIEW_EVENT_1, InstanceHolder.getInstance().toJson(baseMsg));
            }catch (Exception e){
                // Any exception in wrapping, JSON conversion or sending lands here, and the page
                // still gets an event under the same name.
                WebLog.errorWithThrowable(TAG, "sendonGameToolMaxSizeChange err", e);
                // -60 is the error code reported when sending fails on the native side
                BridgeBaseRspErrWrap<Object> baseMsg = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                // An exception thrown by this second send is not caught and reaches the caller.
                mBridgeSendEvent.sendEvent(KTVROOMGAMETOOLVIEW_EVENT_1, InstanceHolder.getInstance().toJson(baseMsg));
            }
        }
    }
}
