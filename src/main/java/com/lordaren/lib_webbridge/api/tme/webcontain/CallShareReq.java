/*
 * Holds the title, cover, content and link a page passes when it calls share.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 前端调用分享
 */
public class CallShareReq extends CallbackNameHolder {

    public String title;
    public String cover;
    public String content;
    public String link;
}
