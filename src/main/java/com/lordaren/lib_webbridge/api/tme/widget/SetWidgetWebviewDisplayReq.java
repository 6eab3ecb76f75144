/*
 * Request for setting the widget webview display: right, bottom, width and height, each defaulting
 * to 0.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackNameHolder;

public class SetWidgetWebviewDisplayReq extends CallbackNameHolder {
    public Long right = 0L;
    public Long bottom = 0L;
    public Long width = 0L;
    public Long height = 0L;
}
