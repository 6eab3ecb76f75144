package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackNameHolder;

/**
 * 监听播放异常事件绑定时机
 */
public class OnErrorEventReq extends CallbackNameHolder {

}
