/*
 * Display-mode request with one Long mode that starts null, unlike the 0L defaults elsewhere.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    切换直播显示游戏窗口的显示模式。
public class SwitchLiveInteractGameDisplayModeReq extends CallbackNameHolder {

    public Long mode;

}
