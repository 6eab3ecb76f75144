/*
 * Holds the closing, title and cancel button texts for a close-confirmation dialog.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 关闭弹窗
 */
public class CloseWebviewConfirmReq extends CallbackNameHolder {

    public String closeBtn;
    public String title;
    public String cancelBtn;
}
