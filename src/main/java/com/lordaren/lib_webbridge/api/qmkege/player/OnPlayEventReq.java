package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackNameHolder;

/**
 * 监听开始播放事件绑定时机
 */
public class OnPlayEventReq extends CallbackNameHolder {

}
