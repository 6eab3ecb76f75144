/*
 * Holds the queryExt payload, in any JSON shape, sent when the account panel closes.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 账号面板关闭事件
 */
public class EmitAccountPanelCloseReq extends CallbackNameHolder {

    public Object queryExt;
}
