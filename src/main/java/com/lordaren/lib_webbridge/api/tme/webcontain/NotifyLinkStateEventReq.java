package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    客户端给webview回调连麦结果
public class NotifyLinkStateEventReq extends CallbackNameHolder {
}
