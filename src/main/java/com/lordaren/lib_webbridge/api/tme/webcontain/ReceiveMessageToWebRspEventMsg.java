/*
 * Event body with one message string, identified by its EVENT_NAME constant.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

//    接收客户端postMessgeToWeb
public class ReceiveMessageToWebRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "receiveMessageToWeb";
    public String message;
}
