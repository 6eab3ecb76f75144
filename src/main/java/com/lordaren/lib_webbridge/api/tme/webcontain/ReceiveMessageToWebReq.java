package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    接收客户端postMessgeToWeb
public class ReceiveMessageToWebReq extends CallbackNameHolder {
}
