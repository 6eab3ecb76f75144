package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    webview获取GameTool显示最大值
public class OnGameToolMaxSizeReq extends CallbackNameHolder {
}
