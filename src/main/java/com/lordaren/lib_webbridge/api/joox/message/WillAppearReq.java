/*
 * Payload for registering willAppear, adding instanceId to the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import web.bridge.CallbackNameHolder;

public class WillAppearReq extends CallbackNameHolder {

    public String instanceId;
}
