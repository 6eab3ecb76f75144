/*
 * Request naming one instanceId alongside the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import web.bridge.CallbackNameHolder;

public class DisappearReq extends CallbackNameHolder{
    public String instanceId; //实例id

    public DisappearReq() {
    }
}
