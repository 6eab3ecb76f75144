package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    客户端通知webview前台->后台
public class OnPageHideReq extends CallbackNameHolder {
}
