/*
 * Request body for registering onUpdateBossProgress, carrying the instance id.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import web.bridge.CallbackNameHolder;

public class OnUpdateBossProgressReq extends CallbackNameHolder {

    public String instanceId;//实例Id
}
