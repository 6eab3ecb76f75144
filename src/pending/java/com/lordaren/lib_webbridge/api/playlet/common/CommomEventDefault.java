package com.lordaren.lib_webbridge.api.playlet.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import app.display.InstanceHolder;
import app.display.WebLog;

/**
 * @classname CommomEventDefault
 */
public class CommomEventDefault implements CommomEvent {

    private static final String TAG = "CommomEventDefault";

    /**
     * This may be null; every send method then returns without sending anything.
     */
    private final EventSender mBridgeSendEvent;

    /**
     * These alias each message's EVENT_NAME, so callers can refer to the four events through this
     * class.
     */
    public static final String COMMOM_EVENT_1 = OnRouterEnterRspEventMsg.EVENT_NAME;
    public static final String COMMOM_EVENT_2 = OnRouterExitRspEventMsg.EVENT_NAME;
    public static final String COMMOM_EVENT_3 = OnAppEnterBackgroundRspEventMsg.EVENT_NAME;
    public static final String COMMOM_EVENT_4 = OnAppEnterForegroundRspEventMsg.EVENT_NAME;

    public CommomEventDefault(EventSender eventSender) {
        this.mBridgeSendEvent = eventSender;
    }

    /**
     * Each send wraps the event with code 0 and serializes it to JSON. If wrapping, serializing or
     * sending throws, the same event name receives an error wrapper instead. That wrapper holds
     * the exception message, code -60 and null data, so a listener still gets a payload under that
     * name.
     */
    @Override
  public void sendonAppEnterBackground(OnAppEnterBackgroundRspEventMsg event) {
    if (mBridgeSendEvent == null) {
      return;
    }
    try {
      // 0L is the success code carried by the wrapper.
      BridgeBaseRspWrap<OnAppEnterBackgroundRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(0L, event);
      mBridgeSendEvent.sendEvent(OnAppEnterBackgroundRspEventMsg.EVENT_NAME,
              InstanceHolder.getInstance().toJson(baseRspWrap));
    } catch (Exception err) {
      WebLog.errorWithThrowable(TAG, "sendonAppEnterBackground err", err);

      // -60 marks the failure; err.getMessage() can be null, and then the message is null too.
      final BridgeBaseRspErrWrap<OnAppEnterBackgroundRspEventMsg> baseRspErrWrap = new BridgeBaseRspErrWrap<>(err.getMessage()
              , -60L, null);
      mBridgeSendEvent.sendEvent(OnAppEnterBackgroundRspEventMsg.EVENT_NAME,
              InstanceHolder.getInstance().toJson(baseRspErrWrap));
    }
  }

  /**
   * This follows the same steps as sendonAppEnterBackground, with only the event type and name
   * changed.
   */
  @Override
  public void sendonAppEnterForeground(OnAppEnterForegroundRspEventMsg event) {
    if (mBridgeSendEvent == null) {
      return;
    }
    try {
      BridgeBaseRspWrap<OnAppEnterForegroundRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(0L, event);
      mBridgeSendEvent.sendEvent(OnAppEnterForegroundRspEventMsg.EVENT_NAME,
              InstanceHolder.getInstance().toJson(baseRspWrap));
    } catch (Exception err) {
      WebLog.errorWithThrowable(TAG, "sendonAppEnterForeground err", err);
      final BridgeBaseRspErrWrap<OnAppEnterForegroundRspEventMsg> baseRspErrWrap = new BridgeBaseRspErrWrap<>(err.getMessage()
              ,  -60L,null);
      mBridgeSendEvent.sendEvent(OnAppEnterForegroundRspEventMsg.EVENT_NAME,
              InstanceHolder.getInstance().toJson(baseRspErrWrap));
    }
  }

  /**
   * This follows the same steps as sendonAppEnterBackground, with only the event type and name
   * changed.
   */
  @Override
  public void sendonRouterEnter(OnRouterEnterRspEventMsg event) {
    if (mBridgeSendEvent == null) {
      return;
    }
    try {
      BridgeBaseRspWrap<OnRouterEnterRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(0L, event);
      mBridgeSendEvent.sendEvent(OnRouterEnterRspEventMsg.EVENT_NAME,
              InstanceHolder.getInstance().toJson(baseRspWrap));
    } catch (Exception err) {
      WebLog.errorWithThrowable(TAG, "sendonRouterEnter err", err);
      final BridgeBaseRspErrWrap<OnRouterEnterRspEventMsg> baseRspErrWrap = new BridgeBaseRspErrWrap<>(err.getMessage(),
              -60L,null);
      mBridgeSendEvent.sendEvent(OnRouterEnterRspEventMsg.EVENT_NAME,
              InstanceHolder.getInstance().toJson(baseRspErrWrap));
    }
  }

  /**
   * This follows the same steps as sendonAppEnterBackground, with only the event type and name
   * changed.
   */
  @Override
  public void sendonRouterExit(OnRouterExitRspEventMsg event) {
    if (mBridgeSendEvent == null) {
      return;
    }
    try {
      BridgeBaseRspWrap<OnRouterExitRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(0L, event);
      mBridgeSendEvent.sendEvent(OnRouterExitRspEventMsg.EVENT_NAME,
              InstanceHolder.getInstance().toJson(baseRspWrap));
    } catch (Exception err) {
      WebLog.errorWithThrowable(TAG, "sendonRouterExit err", err);
      final BridgeBaseRspErrWrap<OnRouterExitRspEventMsg> baseRspErrWrap = new BridgeBaseRspErrWrap<>(err.getMessage(),
              -60L, null);
      mBridgeSendEvent.sendEvent(OnRouterExitRspEventMsg.EVENT_NAME,
              InstanceHolder.getInstance().toJson(baseRspErrWrap));
    }
  }
}
