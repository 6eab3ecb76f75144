/*
 * Request body for registering the disappear event, carrying the instance id.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import web.bridge.CallbackNameHolder;

public class DisappearReq extends CallbackNameHolder {

    public String instanceId;//实例Id
}
