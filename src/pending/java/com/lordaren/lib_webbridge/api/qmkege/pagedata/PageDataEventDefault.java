package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Sends page-data events through the EventSender given at construction.
 */
public class PageDataEventDefault implements PageDataEvent {

    private final EventSender mBridgeSendEvent;

    private static final String TAG = "PageDataEventDefault";

    public PageDataEventDefault(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

	public static final String PAGEDATA_EVENT_1 = "onMiniGameAuthorize";


    @Override
    public void sendonMiniGameAuthorize(OnMiniGameAuthorizeRspEventMsg msg) {
        // Without a sender, the event is dropped silently.
        if (mBridgeSendEvent == null) {
            return;
        }

        // Success goes out with code 0. If building or sending throws, an error wrap with code -60
        // and the exception message is sent under the same event name.
        try {
            BridgeBaseRspWrap<OnMiniGameAuthorizeRspEventMsg> baseRsp = new BridgeBaseRspWrap<>(0L, msg);
            mBridgeSendEvent.sendEvent(PAGEDATA_EVENT_1, InstanceHolder.getInstance().t(baseRsp));
        } catch (Exception e) {
            WebLog.errorWithThrowable(TAG, "sendonMiniGameAuthorize err", e);
            BridgeBaseRspErrWrap<OnMiniGameAuthorizeRspEventMsg> baseRspErr = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
            mBridgeSendEvent.sendEvent(PAGEDATA_EVENT_1, InstanceHolder.getInstance().t(baseRspErr));
        }
    }

}
