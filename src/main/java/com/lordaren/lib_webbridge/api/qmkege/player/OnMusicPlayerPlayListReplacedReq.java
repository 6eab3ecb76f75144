package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackNameHolder;

/**
 * 监听播放列表变更事件绑定时机
 */
public class OnMusicPlayerPlayListReplacedReq extends CallbackNameHolder {

}
