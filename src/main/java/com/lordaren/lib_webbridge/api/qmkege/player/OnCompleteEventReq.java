package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackNameHolder;

/**
 * 监听播放完成事件绑定时机
 */
public class OnCompleteEventReq extends CallbackNameHolder {

}
