package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import app.display.InstanceHolder;
import app.display.WebLog;

import web.bridge.EventSender;

public class KtvRoomModuleIActivityEntryEventDefault implements KtvRoomModuleIActivityEntryEvent {

    private static final String TAG = "KtvRoomModuleIActivityEntryEventDefault" ;

    /**
     * May be null, and then all three send methods do nothing.
     */
    private final EventSender mBridgeSendEvent;

    public KtvRoomModuleIActivityEntryEventDefault(EventSender mBridgeSendEvent) {
        this.mBridgeSendEvent = mBridgeSendEvent;
    }

/**
 * Each constant must equal the literal name its method passes to sendEvent.
 */
public static final String KTVROOMMODULEIACTIVITYENTRY_EVENT_1 = "ActivityEntryMsg";

@Override
public void sendActivityEntryMsg(ActivityEntryMsgRspEventMsg param) {
    if (mBridgeSendEvent != null) {
        try {
            // 0L marks success, and the listener receives the wrapped payload rather than the bare
            // param.
            BridgeBaseRspWrap eventBackWrap = new BridgeBaseRspWrap<ActivityEntryMsgRspEventMsg>(0L, param);
            mBridgeSendEvent.sendEvent("ActivityEntryMsg", InstanceHolder.getInstance().t(eventBackWrap));
        } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "sendActivityEntryMsg err", e);
            // Failures go out under the same event name with -60, the exception message and no
            // data. If this second send throws, the exception reaches the caller.
            BridgeBaseRspErrWrap errWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
            mBridgeSendEvent.sendEvent("ActivityEntryMsg", InstanceHolder.getInstance().t(errWrap));
        }
    }
}
public static final String KTVROOMMODULEIACTIVITYENTRY_EVENT_3 = "OnCloseBtnShowEvent";

@Override
public void sendOnCloseBtnShowEvent(OnCloseBtnShowEventRspEventMsg param) {
    if (mBridgeSendEvent != null) {
        try {
            // Same success and failure handling as sendActivityEntryMsg.
            BridgeBaseRspWrap eventBackWrap = new BridgeBaseRspWrap<OnCloseBtnShowEventRspEventMsg>(0L, param);
            mBridgeSendEvent.sendEvent("OnCloseBtnShowEvent", InstanceHolder.getInstance().t(eventBackWrap));
        } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "sendOnCloseBtnShowEvent err", e);
            BridgeBaseRspErrWrap errWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
            mBridgeSendEvent.sendEvent("OnCloseBtnShowEvent", InstanceHolder.getInstance().t(errWrap));
        }
    }
}
public static final String KTVROOMMODULEIACTIVITYENTRY_EVENT_2 = "PackageActivity";

@Override
public void sendPackageActivity(PackageActivityRspEventMsg param) {
    if (mBridgeSendEvent != null) {
        try {
            // Same success and failure handling as sendActivityEntryMsg.
            BridgeBaseRspWrap eventBackWrap = new BridgeBaseRspWrap<PackageActivityRspEventMsg>(0L, param);
            mBridgeSendEvent.sendEvent("PackageActivity", InstanceHolder.getInstance().t(eventBackWrap));
        } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "sendPackageActivity err", e);
            BridgeBaseRspErrWrap errWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
            mBridgeSendEvent.sendEvent("PackageActivity", InstanceHolder.getInstance().t(errWrap));
        }
    }
}
}
