/*
 * Request body for the switch-tab action, carrying the tab as a nullable Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import web.bridge.CallbackNameHolder;

public class SwitchMusichallTabReq extends CallbackNameHolder {

    public Long tab;

}
