/*
 * Request with a progress value that starts at 0L rather than null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    开始/停止加载游戏内容。
public class LoadLiveInteractGameProgressReq extends CallbackNameHolder {
    public Long progress = 0L;
}
