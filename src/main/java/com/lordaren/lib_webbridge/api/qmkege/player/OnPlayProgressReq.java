package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackNameHolder;

/**
 * 监听播放进度事件绑定时机
 */
public class OnPlayProgressReq extends CallbackNameHolder {

}
