package com.lordaren.lib_webbridge.api.qmkege.cronyWidget;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Sends the setting result through the given EventSender. With a null sender, every send is
 * dropped without a log.
 */
public class CronySettingEventDefault implements CronySettingEvent {
    public static final String CRONYSETTING_EVENT_1 = "GetCronyWidgetSettingResult";
    private static final String TAG = "CronySettingEventDefault";
    private final EventSender mBridgeSendEvent;

    public CronySettingEventDefault(EventSender bridgeSendEvent) {
        this.mBridgeSendEvent = bridgeSendEvent;
    }

    @Override
    public void sendGetCronyWidgetSettingResult(GetCronyWidgetSettingResultRspEventMsg eventMsg) {
        if (this.mBridgeSendEvent != null) {
            try {
                // On success the message is wrapped with code 0.
                BridgeBaseRspWrap<GetCronyWidgetSettingResultRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<GetCronyWidgetSettingResultRspEventMsg>(0L, eventMsg);
                this.mBridgeSendEvent.sendEvent("GetCronyWidgetSettingResult", InstanceHolder.getInstance().t(baseRspWrap));
            } catch (Exception e) {
                // If building or sending fails, the event is still sent, this time with code -60,
                // the exception message and no data.
                WebLog.errorWithThrowable(TAG, "sendGetCronyWidgetSettingResult err", e);

                BridgeBaseRspErrWrap<GetCronyWidgetSettingResultRspEventMsg> baseRspWrap =
                        new BridgeBaseRspErrWrap<GetCronyWidgetSettingResultRspEventMsg>(e.getMessage(), -60L, null);
                this.mBridgeSendEvent.sendEvent("GetCronyWidgetSettingResult", InstanceHolder.getInstance().t(baseRspWrap));
            }
        }
    }

}
