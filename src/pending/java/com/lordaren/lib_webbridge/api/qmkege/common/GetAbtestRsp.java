package com.lordaren.lib_webbridge.api.qmkege.common;

import java.util.HashMap;

import web.bridge.BaseResponse;

public class GetAbtestRsp extends BaseResponse {

    /**
     * Raw HashMap, so keys and values are untyped and readers must cast.
     */
    public HashMap result;
}
