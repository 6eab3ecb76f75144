package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import java.util.HashMap;

import web.bridge.BaseResponse;

/**
 * callback
 */
public class EnvInfoWithoutCacheRsp extends BaseResponse {

    /**
     * Raw HashMap, so keys and values are untyped. It is null until the handler sets it.
     */
    public HashMap data;

}
