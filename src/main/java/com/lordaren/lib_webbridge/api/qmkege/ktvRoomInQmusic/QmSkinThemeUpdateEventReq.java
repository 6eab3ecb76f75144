package com.lordaren.lib_webbridge.api.qmkege.ktvRoomInQmusic;

import web.bridge.CallbackNameHolder;

/**
 * 注册事件: 主题切换事件
 */
public class QmSkinThemeUpdateEventReq extends CallbackNameHolder {

    
}
