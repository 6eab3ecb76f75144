/*
 * Holds a push-message toggle request whose disable value is a number starting at 0.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackNameHolder;

/**
 * 禁止推送消息
 */
public class DisablePushMsgReq extends CallbackNameHolder {

    public Long disable = 0L;
}
