/*
 * Field-less event body, paired with OnPageHideRspEventMsg, identified only by EVENT_NAME.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

//    客户端通知webview后台->前台
public class OnPageShowRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onKegeResume";
}
