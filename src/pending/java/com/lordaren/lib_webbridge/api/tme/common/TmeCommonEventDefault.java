package com.lordaren.lib_webbridge.api.tme.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

public class TmeCommonEventDefault implements TmeCommonEvent {
  private static final String TAG = "TmeCommonEventDefault";
  /**
   * Same name as PayDoneEventRspEventMsg.EVENT_NAME; keep both in step.
   */
  public static final String TMECOMMON_EVENT_1 = "payDoneEvent";

  private final EventSender mBridgeSendEvent;

  public TmeCommonEventDefault(EventSender bridgeEvent) {
    mBridgeSendEvent = bridgeEvent;
  }

  @Override
  public void sendpayDoneEvent(PayDoneEventRspEventMsg eventMsg) {
    // With no sender, the event is dropped without any log.
    if (mBridgeSendEvent != null) {
      try {
        // Code 0 marks the wrapped message as a success.
        BridgeBaseRspWrap<PayDoneEventRspEventMsg> result = new BridgeBaseRspWrap<PayDoneEventRspEventMsg>(0L, eventMsg);
        mBridgeSendEvent.sendEvent(TMECOMMON_EVENT_1, InstanceHolder.getInstance().toJson(result));
      } catch (Exception e) {
        WebLog.errorWithThrowable(TAG, "sendpayDoneEvent err", e);
        // On failure the page still gets payDoneEvent, with code -60 and the exception message.
        BridgeBaseRspErrWrap<Object> errWrap = new BridgeBaseRspErrWrap<Object>(e.getMessage(), -60L, null);
        mBridgeSendEvent.sendEvent(TMECOMMON_EVENT_1, InstanceHolder.getInstance().toJson(errWrap));
      }
    }
  }
}
