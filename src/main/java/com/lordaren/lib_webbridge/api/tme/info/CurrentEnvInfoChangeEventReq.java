/*
 * Request for registering the environment-change event, adding nothing to CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.tme.info;

import web.bridge.CallbackNameHolder;

public class CurrentEnvInfoChangeEventReq extends CallbackNameHolder {

}
