/*
 * Request carrying an action string and a params string.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class OpenSecurityReq extends CallbackNameHolder {

    public String action;
    public String params; // params(STRING,参数, )
}
