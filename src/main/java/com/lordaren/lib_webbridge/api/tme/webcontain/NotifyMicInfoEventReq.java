package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    webview通知客户端麦位信息
public class NotifyMicInfoEventReq extends CallbackNameHolder {
}
