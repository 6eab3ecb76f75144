/*
 * Request body for showing a modal dialog with the given content.
 */
package com.lordaren.lib_webbridge.api.tmebase.ui;

import web.bridge.CallbackNameHolder;

public class ShowModalReq extends CallbackNameHolder {

    /**
     * 提示的内容
     */
    public String content;
}
