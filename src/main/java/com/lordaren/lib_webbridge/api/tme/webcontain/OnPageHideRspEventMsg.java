/*
 * Field-less event body; only its EVENT_NAME string tells it apart.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.BridgeEmpty;

//    客户端通知webview前台->后台
public class OnPageHideRspEventMsg extends BridgeEmpty {

    public static final String EVENT_NAME = "onKegeHide";
}
