/*
 * Floating-window request made of five strings: cover, gameId, gameName, evvivoUrl and link.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

//    悬浮窗设置
public class SetSuspensionWindowReq extends CallbackNameHolder {
    public String cover;
    public String gameId;
    public String gameName;
    public String evvivoUrl;
    public String link;
}
