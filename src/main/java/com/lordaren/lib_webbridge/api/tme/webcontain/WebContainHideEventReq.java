/*
 * Request for registering the hide event, adding no fields beyond CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

public class WebContainHideEventReq extends CallbackNameHolder {

}
