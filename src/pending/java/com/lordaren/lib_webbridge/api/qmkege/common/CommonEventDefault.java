package com.lordaren.lib_webbridge.api.qmkege.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * Sends the three common events to the page through EventSender. A null sender makes every send a
 * no-op.
 */
public class CommonEventDefault implements CommonEvent {

    private static final String TAG = "CommonEventDefault";
    /**
     * These names must stay equal to the EVENT_NAME constants of the message classes sent under
     * them.
     */
    public static final String COMMON_EVENT_1 = "onLevelUpgradelPopCallback";

    public static final String COMMON_EVENT_2 = "onGraphicAdThirdPartClickCallback";

    public static final String COMMON_EVENT_3 = "onPushDataEventHub";

    private final EventSender mBridgeSendEvent;

    public CommonEventDefault(EventSender sender) {
        this.mBridgeSendEvent = sender;
    }

    @Override
    public void sendonGraphicAdThirdPartClickCallback(
            GraphicAdThirdPartClickRspEventMsg data) {
        if (mBridgeSendEvent != null) {
            try {
                // Code 0 marks a successful event that carries data.
                BridgeBaseRspWrap<GraphicAdThirdPartClickRspEventMsg> rspMsg = new BridgeBaseRspWrap<>(0L, data);
                mBridgeSendEvent.sendEvent(COMMON_EVENT_2, InstanceHolder.getInstance().toJson(rspMsg));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonGraphicAdThirdPartClickCallback err", e);
                final BridgeBaseRspErrWrap<GraphicAdThirdPartClickRspEventMsg> rspMsg = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(COMMON_EVENT_2, InstanceHolder.getInstance().toJson(rspMsg));
            }
        }
    }

    @Override
    public void sendonLevelUpgradelPopCallback(
            OnLevelUpgradePopRspEventMsg data) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnLevelUpgradePopRspEventMsg> rspMsg = new BridgeBaseRspWrap<>(0L, data);
                mBridgeSendEvent.sendEvent(COMMON_EVENT_1, InstanceHolder.getInstance().toJson(rspMsg));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonLevelUpgradelPopCallback err", e);
                final BridgeBaseRspErrWrap<OnLevelUpgradePopRspEventMsg> rspMsg = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(COMMON_EVENT_1, InstanceHolder.getInstance().toJson(rspMsg));
            }
        }
    }

    @Override
    public void sendonPushDataEventHub(
            OnPushDataEventHubRspEventMsg data) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnPushDataEventHubRspEventMsg> rspMsg = new BridgeBaseRspWrap<>(0L, data);
                mBridgeSendEvent.sendEvent(COMMON_EVENT_3, InstanceHolder.getInstance().toJson(rspMsg));
            } catch (Exception e) {
                WebLog.errorWithThrowable(TAG, "sendonPushDataEventHub err", e);
                final BridgeBaseRspErrWrap<OnPushDataEventHubRspEventMsg> rspMsg = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(COMMON_EVENT_3, InstanceHolder.getInstance().toJson(rspMsg));
            }
        }
    }
}
