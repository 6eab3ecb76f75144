/*
 * loginPop request body: code starts at 0, the string fields may stay null.
 */
package com.lordaren.lib_webbridge.api.playlet.login;

import web.bridge.CallbackNameHolder;

public class LoginPopReq extends CallbackNameHolder {

    public Long code = 0L;

    public String fromPage;

    public String desc;

    public String redirecturl;


}
