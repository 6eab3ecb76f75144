/*
 * Payload of the payDoneEvent event with a code, message and untyped data; EVENT_NAME is the same
 * string TmeCommonEventDefault sends it under.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import web.bridge.BridgeEmpty;

/**
* payDoneEvent 事件消息
*/
public class PayDoneEventRspEventMsg extends BridgeEmpty {
  public static final String EVENT_NAME = "payDoneEvent";

  public Long code;

  public String message;

  public Object data;
}
