package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    客户端通知webview后台->前台
public class OnPageShowReq extends CallbackNameHolder {
}
