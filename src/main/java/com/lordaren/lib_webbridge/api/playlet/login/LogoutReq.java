/*
 * logout request body with two optional strings, parsed by LoginPlugin.
 */
package com.lordaren.lib_webbridge.api.playlet.login;

import web.bridge.CallbackNameHolder;

public class LogoutReq extends CallbackNameHolder {

    public String fromPage;

    public String redirecturl;

}
