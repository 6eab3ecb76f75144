/*
 * Payload for the "disappear" event: an instance id, a subcode that defaults to zero, a time
 * string and arbitrary data.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import web.bridge.BridgeEmpty;

public class DisappearRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "disappear";

    public String instanceId; //实例id
    public Long subcode = 0L; 	//错误码
    public String time;//时间
    public Object data; //数据
}
