/*
 * Request carrying one string, moduleId, alongside the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class GetAbtestReq extends CallbackNameHolder {

    public String moduleId;
}
