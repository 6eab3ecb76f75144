/*
 * Request body LoginPlugin parses for isLoginOverdue; checkSync starts at 0.
 */
package com.lordaren.lib_webbridge.api.playlet.login;

import web.bridge.CallbackNameHolder;

public class IsLoginOverdueReq extends CallbackNameHolder {

    public Long checkSync = 0L;

}
