package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    客户端给webview回调麦克风图标状态
public class NotifySpeakingStateEventReq extends CallbackNameHolder {
}
