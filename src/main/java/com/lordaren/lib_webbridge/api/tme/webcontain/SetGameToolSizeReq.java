/*
 * Size request whose width and height both start at 0L.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    webview内需要修改GameTool大小
public class SetGameToolSizeReq extends CallbackNameHolder {
    public Long width = 0L;
    public Long height = 0L;
}
