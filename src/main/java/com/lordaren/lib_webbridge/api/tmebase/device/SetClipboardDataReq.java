/*
 * Request carrying the text, in data, to place on the clipboard.
 */
package com.lordaren.lib_webbridge.api.tmebase.device;

import web.bridge.CallbackNameHolder;

public class SetClipboardDataReq extends CallbackNameHolder {
    /**
     * 剪贴板的内容
     */
    public String data;
}
