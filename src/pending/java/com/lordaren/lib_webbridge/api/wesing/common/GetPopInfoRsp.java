package com.lordaren.lib_webbridge.api.wesing.common;

import web.bridge.BaseResponse;

public class GetPopInfoRsp extends BaseResponse {
    public String id;
    /**
     * Untyped Object; this class does not fix its shape.
     */
    public Object mapExt;
}
