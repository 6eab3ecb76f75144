package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackNameHolder;

/**
 * 监听播放暂停事件绑定时机
 */
public class OnPauseEventReq extends CallbackNameHolder {

}
