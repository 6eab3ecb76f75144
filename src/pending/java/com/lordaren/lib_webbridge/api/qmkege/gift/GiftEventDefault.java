package com.lordaren.lib_webbridge.api.qmkege.gift;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Pushes onSendGiftContainerClose to the page. With a null sender, every send is silently dropped.
 */
public class GiftEventDefault implements GiftEvent{

    private static final String TAG = "GiftEventDefault";
    /**
     * This is the same string that GiftApiProxyDefault registers and unregisters.
     */
    public static final String GIFT_EVENT_1 = "onSendGiftContainerClose";
    private final EventSender mBridgeSendEvent;
    public GiftEventDefault(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }


    @Override
    public void sendonSendGiftContainerClose(SendGiftContainerCloseRspEventMsg msg) {
        if(mBridgeSendEvent != null){
            // Success is wrapped with code 0. If that fails, the page is sent code -60 with the
            // exception message instead.
            try {
                BridgeBaseRspWrap bridgeBaseRspWrap = new BridgeBaseRspWrap<>(0L,msg);
                mBridgeSendEvent.sendEvent(GIFT_EVENT_1, InstanceHolder.getInstance().t(bridgeBaseRspWrap));
            }catch (Exception e)
            {
                WebLog.errorWithThrowable(TAG,"sendonSendGiftContainerClose err",e);

                BridgeBaseRspErrWrap bridgeBaseRspErrWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L,null);
                mBridgeSendEvent.sendEvent(GIFT_EVENT_1, InstanceHolder.getInstance().t(bridgeBaseRspErrWrap));
            }
        }

    }

}
