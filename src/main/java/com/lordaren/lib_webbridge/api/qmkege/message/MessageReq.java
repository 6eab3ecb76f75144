/*
 * Request for getMessageFromNative, parsed from reqJson by MessagePlugin; it adds a method field
 * to the inherited callback name.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

import web.bridge.CallbackNameHolder;

public class MessageReq extends CallbackNameHolder {

    public String method;

}
