package com.lordaren.lib_webbridge.api.tme.widget;

import web.bridge.CallbackNameHolder;

/**
 * ChangeWidgetWebviewDisplay请求参数
 */
public class ChangeWidgetWebviewDisplayReq extends CallbackNameHolder {


}
