/*
 * Payload of the disappear event sent to the page: instance id, a message code that defaults to 0,
 * and a time string.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import web.bridge.BridgeEmpty;

/**
 * 事件协议
 */
public class DisappearRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "disappear";

    public String instanceId;//实例Id

    public Long subcode = 0L;    //消息码

    public String time;
}
