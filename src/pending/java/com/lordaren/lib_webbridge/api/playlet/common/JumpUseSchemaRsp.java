package com.lordaren.lib_webbridge.api.playlet.common;

import web.bridge.BaseResponse;

/**
 * @classname JumpUseSchemaRsp
 * @description 通过 schema 协议跳转到其他界面
 */
public class JumpUseSchemaRsp extends BaseResponse {

    /**
     * code starts at 0; the default proxy never sends this response.
     */
    public Long code = 0L;
}
