/*
 * Request carrying one string, from, beside the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackNameHolder;

public class OpenWechatChannelAuthorizationPopReq extends CallbackNameHolder {

    public String from; // from(STRING,来源, )
}
