package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BaseResponse;

/**
 * 添加桌面快捷方式回调
 */
public class AddDesktopShortcutRsp extends BaseResponse {
    /**
     * message is null until set; this is the only field declared here.
     */
    public String message;
}
