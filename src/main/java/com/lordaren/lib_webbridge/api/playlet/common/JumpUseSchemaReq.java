package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.CallbackNameHolder;

/**
 * @classname JumpUseSchemaReq
 * @description 通过 schema 协议跳转到其他界面
 */
public class JumpUseSchemaReq extends CallbackNameHolder {
    /**
     * data is typed Object, so any payload shape passes through unchanged.
     */
    public String action;
    public Object data;
}
