/*
 * Request for the log action, adding the content string to the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import web.bridge.CallbackNameHolder;

public class LogReq extends CallbackNameHolder {

    public String content;

}
