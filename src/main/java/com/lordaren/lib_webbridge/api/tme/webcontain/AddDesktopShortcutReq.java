/*
 * Holds a page's request to add a desktop shortcut, with the callback name from
 * CallbackNameHolder.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 添加桌面快捷方式
 */
public class AddDesktopShortcutReq extends CallbackNameHolder {

    public String shortcutId;
    public String guidePageUrl;
}
